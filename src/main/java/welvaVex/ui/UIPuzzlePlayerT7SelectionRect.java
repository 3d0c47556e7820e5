/*
 * Draws the 9x9 grid at 50 pixels a cell and turns mouse and key input into calls on the owning
 * window. It changes its own state only through apply, which parses each action line, whether
 * local or received, and holds the digits, the given flags, the pencil notes and the reference
 * marks that paintComponent then draws.
 */
package welvaVex.ui;

import static java.awt.Color.*;

import java.awt.*;
import java.awt.event.*;
import java.util.*;
import javax.swing.JPanel;

public class UIPuzzlePlayerT7SelectionRect extends JPanel {

	// by COLOR_TYPE ordinal
	static final Color[] COLORS = { GRAY, RED, BLUE, GREEN, ORANGE, PINK, MAGENTA, YELLOW };

	int[] digits = new int[81], notes = new int[81];
	boolean[] given = new boolean[81];
	// lines by kind, user (not for P) and, for H and S, cell
	Map<String, String> marks = new HashMap<>();
	/**
	 * selected is the cell that typed digits go to; pressed is the start cell of a reference
	 * gesture.
	 */
	int selected, pressed;

	public UIPuzzlePlayerT7SelectionRect(UIPuzzlePlayerWindow window) {
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				pressed = cell(e);
				// While the reference tool is on, a press only starts a gesture and leaves the
				// selection where it was.
				if (!window.referenceToolBtn.isSelected()) selected = pressed;
				// Focus is needed for keyTyped to fire.
				requestFocusInWindow();
				mouseMoved(e);
				repaint();
			}

			@Override
			public void mouseDragged(MouseEvent e) { mouseMoved(e); }

			@Override
			public void mouseMoved(MouseEvent e) {
				// Drags that leave the panel are dropped, so that cell never points outside the 81
				// cells.
				if (window.referenceToolBtn.isSelected() && contains(e.getPoint())) window.reference(pressed, cell(e), e.getID());
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				int digit = Character.digit(e.getKeyChar(), 10);
				if (digit >= 0) window.enter(selected, digit);
			}
		});
	}

	/**
	 * For example, x 120 and y 60 give row 1, column 2, so cell 11.
	 */
	int cell(MouseEvent e) { return e.getY() / 50 * 9 + e.getX() / 50; }

	Rectangle rect(int cell) { return new Rectangle(cell % 9 * 50, cell / 9 * 50, 50, 50); }

	void apply(String line) {
		String[] f = line.split(" ");
		switch (f[0]) {
		case "L":
			// f[1] must hold at least 81 digits; each nonzero digit becomes a given, and the notes
			// and marks of the old puzzle are dropped.
			for (int i = 0; i < 81; i++) given[i] = (digits[i] = f[1].charAt(i) - '0') != 0;
			notes = new int[81];
			marks.clear();
			break;
		case "V": digits[Integer.parseInt(f[1])] = Integer.parseInt(f[2]); break;
		// XOR toggles the bit, so digit 4 gives bit 16 and sending the same line again clears it.
		case "N": notes[Integer.parseInt(f[1])] ^= 1 << Integer.parseInt(f[2]); break;
		default:
			boolean toggle = "HS".contains(f[0]);
			// The key sets which marks replace one another: P has one slot for all users, R and F
			// have one per user, and H and S have one per user and cell, so repeating "H 5 9 ann
			// 3" removes the mark under key "Hann 5".
			String key = f[0] + (f[0].equals("P") ? "" : f[3]) + (toggle ? " " + f[1] : "");
			if (!toggle || marks.remove(key) == null) marks.put(key, line);
		}
		repaint();
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		g.setColor(LIGHT_GRAY);
		g.fill(rect(selected));
		for (String line : marks.values()) {
			String[] f = line.split(" ");
			// f[4] is the sender's color ordinal; the 0x70 alpha makes the mark translucent over
			// the digits.
			g.setColor(new Color(COLORS[Integer.parseInt(f[4])].getRGB() & 0x70ffffff, true));
			Rectangle r = rect(Integer.parseInt(f[2]));
			if ("HR".contains(f[0])) g.fill(r.union(rect(Integer.parseInt(f[1]))));
			else g.fillOval(r.x + 12, r.y + 12, 26, 26);
		}
		for (int i = 0; i < 81; i++) {
			Rectangle r = rect(i);
			g.setColor(BLACK);
			g.draw(r);
			// True only at the top-left cell of each 3x3 box, such as cell 30, where the 148-pixel
			// square thickens the box border.
			if (i % 3 + i / 9 % 3 == 0) g.drawRect(r.x + 1, r.y + 1, 148, 148);
			g.setColor(given[i] ? BLACK : BLUE);
			g.setFont(getFont().deriveFont(digits[i] > 0 ? 26f : 11f));
			if (digits[i] > 0) g.drawString("" + digits[i], r.x + 18, r.y + 35);
			else for (int d = 0; d < 9; d++)
				if ((notes[i] >> d + 1 & 1) != 0) g.drawString("" + (d + 1), r.x + 6 + d % 3 * 15, r.y + 15 + d / 3 * 15);
		}
	}

}
