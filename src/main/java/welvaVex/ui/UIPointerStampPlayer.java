/*
 * Player window whose reference tool toggles S stamp marks on cells.
 */
package welvaVex.ui;

public class UIPointerStampPlayer extends UIPuzzlePlayerWindow {

	protected UIPointerStampPlayer() { showReferenceTool("stamp", "S"); }

	public static void run() { run(UIPointerStampPlayer::new); }

}
