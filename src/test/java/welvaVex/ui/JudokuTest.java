/*
 * Drives the real main entry with command-line arguments and checks the grid state each window
 * reaches after actions, mouse events and a round trip through a local socket.
 */
package welvaVex.ui;

import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.*;
import java.net.*;
import java.util.Scanner;
import javax.swing.*;
import org.junit.Test;
import welvaVex.Judoku;

public class JudokuTest {

	static <T> T start(String... args) throws Exception {
		Judoku.main(args);
		// Waits for the window queued by main to be built before looking it up.
		SwingUtilities.invokeAndWait(() -> { });
		Window[] windows = Window.getWindows();
		// The newest window is the one this call opened.
		return (T) windows[windows.length - 1];
	}

	// the marks left by the reference tool's mouse events, pairs of id and cell
	static String marks(UIPuzzlePlayerWindow player, int... events) {
		player.referenceToolBtn.doClick();
		for (int i = 0; i < events.length; i += 2)
			player.puzzleGrid.dispatchEvent(new java.awt.event.MouseEvent(player.puzzleGrid, events[i], 0, 0, events[i + 1] % 9 * 50, events[i + 1] / 9 * 50, 1, false));
		return player.puzzleGrid.marks.values() + "";
	}

	@Test
	public void makerSavesAPuzzleThePlayerPlays() throws Exception {
		UIPuzzleMakerWindow maker = start("-t", "maker");
		File file = new File("target/puzzle");
		maker.enter(1, 5);
		maker.save(file);
		UIPuzzlePlayerWindow player = start();
		player.open(file);
		player.enter(0, 7);
		// Cell 1 is a given from the saved file, so this 7 is ignored and "75" follows.
		player.enter(1, 7);
		player.pencilBtn.doClick();
		player.enter(3, 4);
		int[] digits = player.puzzleGrid.digits;
		assertEquals("75", "" + digits[0] + digits[1]);
		assertEquals(16, player.puzzleGrid.notes[3]);
	}

	@Test
	public void referenceToolsLeaveMarks() throws Exception {
		String user = " " + UIPuzzlePlayerWindow.userName + " 0]";
		assertEquals("[R 0 20" + user, marks(start("-t", "player_ipad"), MOUSE_PRESSED, 0, MOUSE_DRAGGED, 20));
		// The two presses at 4 toggle the S stamp on and off, leaving only the F mark from the
		// move.
		assertEquals("[F 4 7" + user, marks(start("-t", "player_combined_pointer"), MOUSE_PRESSED, 4, MOUSE_PRESSED, 4, MOUSE_MOVED, 7));
	}

	@Test
	public void optionsReachTheServer() throws Exception {
		// Port 0 takes any free port.
		ServerSocket relay = new ServerSocket(0);
		UIPuzzlePlayerWindow player = start("-t", "player_shared_pointer", "-s", "localhost:" + relay.getLocalPort(), "-u", "ann", "-c", "green", "-o", "undo");
		Socket socket = relay.accept();
		Scanner in = new Scanner(socket.getInputStream());
		player.enter(0, 3);
		// The assertion shows green as color ordinal 3.
		assertEquals("V 0 3 ann 3", in.nextLine());
		// The P line arrives as if relayed from another user and is applied on the Swing thread,
		// hence the wait below.
		socket.getOutputStream().write("P 8 8 bob 1\n".getBytes());
		while (player.puzzleGrid.marks.isEmpty()) Thread.sleep(9);
		assertEquals("P 8 8 bob 1", player.puzzleGrid.marks.get("P"));
		((JButton) player.penBtn.getParent().getComponent(3)).doClick();
		// Button 3 in the south panel is Undo, which restores the cell's earlier empty value.
		assertEquals("V 0 0 ann 3", in.nextLine());
	}

}
