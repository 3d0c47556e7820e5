/*
 * Reuses the player window as an editor: with the pencil toggle hidden, every entry is a pen
 * value, and Save writes the grid as text that the player's Open reads back.
 */
package welvaVex.ui;

import java.io.*;

public class UIPuzzleMakerWindow extends UIPuzzlePlayerWindow {

	protected UIPuzzleMakerWindow() {
		setTitle("Judoku - Puzzle Maker");
		penBtn.setVisible(false);
		pencilBtn.setVisible(false);
		penBtn.getParent().add(fileButton("Save", this::save));
	}

	// nine lines of nine digits, 0 for an empty cell
	void save(File file) {
		try (PrintWriter writer = new PrintWriter(file)) {
			// i % 9 == 8 ends a row after its ninth digit, so 81 cells make nine lines.
			for (int i = 0; i < 81; i++) writer.print(puzzleGrid.digits[i] + (i % 9 == 8 ? "\n" : ""));
		} catch (IOException e) { System.out.println(e); }
	}

	public static void run() { run(UIPuzzleMakerWindow::new); }

}
