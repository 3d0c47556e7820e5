/*
 * Holds the command-line settings in static fields, which the constructor reads, so the setters
 * must run before a window is made. Every change, whether a typed digit, a note, a reference mark,
 * Undo or Open, becomes a text line built by send, applied to the grid at once and written to the
 * server when connected. Lines read from the server take the same path through receive on the
 * Swing thread, so each copy of the grid changes through one parser.
 */
package welvaVex.ui;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.*;
import javax.swing.*;

import welvaVex.*;

public class UIPuzzlePlayerWindow extends JFrame {

	static String serverAddress, userName = System.getProperty("user.name");
	static COLOR_TYPE userColor = COLOR_TYPE.NONE;
	static UNDO_OPT appOption;
	static AUTOLOG_OPT appLogOption;

	protected JToggleButton penBtn = new JToggleButton("Pen", true), pencilBtn = new JToggleButton("Pencil"),
			referenceToolBtn = new JToggleButton();
	protected ImageIcon REFERENCE_TOOL_ICON;
	protected JPanel puzzleArea;
	protected UIPuzzlePlayerT7SelectionRect puzzleGrid;
	/**
	 * Each letter is a mark kind that reference may send.
	 */
	String kind = "R"; // the reference tool's marks; FS for the combined tool
	Stack<String> undo = new Stack<>();
	PrintWriter out;

	public static void setServerAddress(String address) { serverAddress = address; }
	public static void setUserName(String name) { if (name != null) userName = name; }
	public static void setUserColor(COLOR_TYPE color) { userColor = color; }
	public static void setAppOption(UNDO_OPT option) { appOption = option; }
	public static void setAppLogOption(AUTOLOG_OPT option) { appLogOption = option; }

	protected UIPuzzlePlayerWindow() {
		super("Judoku - " + userName);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) { OSX_exit(); }
		});
		buildPuzzleArea();
		add(puzzleArea);
		ButtonGroup group = new ButtonGroup();
		group.add(penBtn);
		group.add(pencilBtn);
		referenceToolBtn.setVisible(false);
		JButton undoBtn = new JButton("Undo");
		// Undo also goes through send, so other players see the restored state.
		undoBtn.addActionListener(e -> { if (!undo.isEmpty()) send(undo.pop()); });
		undoBtn.setVisible(appOption == UNDO_OPT.UNDO_OP);
		JPanel buttons = new JPanel();
		for (Component c : new Component[] { penBtn, pencilBtn, referenceToolBtn, undoBtn, fileButton("Open", this::open) })
			buttons.add(c);
		add(buttons, BorderLayout.SOUTH);
		pack();
	}

	protected void buildPuzzleArea() {
		puzzleArea = new JPanel();
		puzzleArea.setBorder(BorderFactory.createTitledBorder("Puzzle:"));
		puzzleGrid = new UIPuzzlePlayerT7SelectionRect(this);
		puzzleGrid.setPreferredSize(new Dimension(450, 450));
		puzzleArea.add(puzzleGrid);
	}

	protected ImageIcon buildIcon(String path) { return new ImageIcon(getClass().getResource("/" + path)); }

	void showReferenceTool(String icon, String kind) {
		referenceToolBtn.setIcon(REFERENCE_TOOL_ICON = buildIcon("button_icon/" + icon + ".png"));
		referenceToolBtn.setVisible(true);
		this.kind = kind;
	}

	// a button whose file chooser hands the file to the action
	JButton fileButton(String name, Consumer<File> action) {
		JButton button = new JButton(name);
		button.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser(".");
			if (chooser.showDialog(this, name) == JFileChooser.APPROVE_OPTION) action.accept(chooser.getSelectedFile());
		});
		return button;
	}

	void open(File file) {
		try {
			// Non-digits, line breaks included, are stripped to leave the 81 digits; the trailing
			// 0 fills the third field so the user and color sit at the same positions as in other
			// actions.
			send("L " + new String(Files.readAllBytes(file.toPath())).replaceAll("\\D", "") + " 0");
		} catch (IOException e) { System.out.println(e); }
	}

	void enter(int cell, int digit) {
		boolean pencil = pencilBtn.isSelected();
		// Given cells are locked, and pencil 0 is dropped because 1 << 0 is a bit no note uses.
		if (puzzleGrid.given[cell] || pencil && digit == 0) return;
		String action = (pencil ? "N " : "V ") + cell + " ";
		// A value pushes the cell's old digit, so cell 0 going from empty to 3 stacks "V 0 0"; a
		// note pushes the same digit, since toggling twice undoes it.
		undo.push(action + (pencil ? digit : puzzleGrid.digits[cell]));
		send(action + digit);
	}

	void reference(int a, int b, int event) {
		// F marks follow mouse moves only; other kinds are sent on a press, and R is also resent
		// on each drag. With FS, a press at 4 toggles S 4 4 and a later move to 7 sends F 4 7.
		for (char k : kind.toCharArray())
			if (k == 'F' ? event == MouseEvent.MOUSE_MOVED : event == MouseEvent.MOUSE_PRESSED || k == 'R' && event == MouseEvent.MOUSE_DRAGGED)
				send(k + " " + a + " " + b);
	}

	void send(String action) {
		String line = action + " " + userName + " " + userColor.ordinal();
		// Applying locally before writing keeps the window working with no server.
		receive(line);
		if (out != null) out.println(line);
	}

	void receive(String line) {
		puzzleGrid.apply(line);
		if (appLogOption == AUTOLOG_OPT.ON) System.out.println(System.currentTimeMillis() + " " + line);
	}

	protected void start() {
		// The address is host:port; any failure leaves out null and the window plays offline.
		if (serverAddress == null) return;
		try {
			String[] address = serverAddress.split(":");
			Socket socket = new Socket(address[0], Integer.parseInt(address[1]));
			out = new PrintWriter(socket.getOutputStream(), true);
			Scanner in = new Scanner(socket.getInputStream()).useDelimiter("\\R");
			// The reader thread only queues lines; invokeLater keeps every grid change on the
			// Swing thread.
			new Thread(() -> in.forEachRemaining(line -> SwingUtilities.invokeLater(() -> receive(line)))).start();
		} catch (Exception e) { System.out.println("Cannot connect to " + serverAddress); }
	}

	protected void cleanup() { if (out != null) out.close(); }

	public void OSX_exit() { cleanup(); System.exit(0); }

	public static void run() { run(UIPuzzlePlayerWindow::new); }

	protected static void run(Supplier<UIPuzzlePlayerWindow> window) {
		SwingUtilities.invokeLater(() -> {
			UIPuzzlePlayerWindow gameWindow = window.get();
			gameWindow.setVisible(true);
			// The window is built and shown before it connects, so received lines find the grid
			// ready.
			gameWindow.start();
		});
	}

}
