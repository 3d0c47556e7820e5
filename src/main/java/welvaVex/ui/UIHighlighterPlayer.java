/*
 * Player window whose reference tool toggles H highlight marks.
 */
package welvaVex.ui;

public class UIHighlighterPlayer extends UIPuzzlePlayerWindow {

	protected UIHighlighterPlayer() { showReferenceTool("highlighter", "H"); }

	public static void run() { run(UIHighlighterPlayer::new); }

}
