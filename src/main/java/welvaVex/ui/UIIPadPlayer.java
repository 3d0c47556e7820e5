/*
 * Puzzle player window that uses a UIPuzzlePlayerT7SelectionRect as its grid. It shows the
 * reference tool button with a highlighter icon and hides the pen and pencil buttons. run()
 * creates the window on the Swing event thread, shows it, and then starts it.
 */
package welvaVex.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class UIIPadPlayer extends UIPuzzlePlayerWindow {

	private static final long serialVersionUID = 1L;

	protected UIIPadPlayer() {  
       	buildReferenceToolIcon();
       	penBtn.setVisible(false);
       	pencilBtn.setVisible(false);
	}
	
	@Override
    protected void buildPuzzleArea() {
        // The puzzle area is 940x500 and holds a square 450x450 grid.
        puzzleArea = new JPanel();
        puzzleArea.setBorder(BorderFactory.createTitledBorder("Puzzle:"));
        puzzleArea.setPreferredSize(new Dimension(940, 500));

        puzzleGrid = new UIPuzzlePlayerT7SelectionRect(this);
        puzzleGrid.setPreferredSize(new Dimension(450, 450));
        puzzleArea.add(puzzleGrid, BorderLayout.CENTER);
	}

	private void buildReferenceToolIcon() {
		REFERENCE_TOOL_ICON = buildIcon("button_icon/highlighter.png");
		referenceToolBtn.setIcon(REFERENCE_TOOL_ICON);
		referenceToolBtn.setVisible(true);
		
	}
	
	/**
	 * On the macOS exit path, this only calls cleanup().
	 */
	@Override
	public void OSX_exit() { cleanup(); }
	
    public static void run() {
        // The window is built on the event dispatch thread, and start() runs only after
        // setVisible(true).
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
            	UIIPadPlayer gameWindow = new UIIPadPlayer();
                gameWindow.setVisible(true);
                gameWindow.start();
            }
        });
    }

}
