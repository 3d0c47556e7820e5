/*
 * Player window whose reference tool sends F marks on mouse moves.
 */
package welvaVex.ui;

public class UIMultiPointerPlayer extends UIPuzzlePlayerWindow {

	protected UIMultiPointerPlayer() { showReferenceTool("pointer", "F"); }

	public static void run() { run(UIMultiPointerPlayer::new); }

}
