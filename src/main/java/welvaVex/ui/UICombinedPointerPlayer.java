/*
 * Player window whose reference tool sends both F and S marks.
 */
package welvaVex.ui;

public class UICombinedPointerPlayer extends UIPuzzlePlayerWindow {

	protected UICombinedPointerPlayer() { showReferenceTool("pointer", "FS"); }

	public static void run() { run(UICombinedPointerPlayer::new); }

}
