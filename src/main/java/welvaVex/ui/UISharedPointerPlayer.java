package welvaVex.ui;

public class UISharedPointerPlayer extends UIPuzzlePlayerWindow {

	protected UISharedPointerPlayer() { showReferenceTool("pointer", "P"); }

	public static void run() { run(UISharedPointerPlayer::new); }

}
