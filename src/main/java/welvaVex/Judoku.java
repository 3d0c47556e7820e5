/*
 * Reads command-line flags for the program type, server address, user name, color, undo and
 * autolog options, then opens the matching Swing window. With no arguments at all, it starts the
 * player without assistance. The maker path uses only the -t value. For every player type, the
 * settings are passed to UIPuzzlePlayerWindow's static setters before the chosen player's run() is
 * called.
 */
package welvaVex;

import welvaVex.ui.UICombinedPointerPlayer;
import welvaVex.ui.UIHighlighterPlayer;
import welvaVex.ui.UIIPadPlayer;
import welvaVex.ui.UIMultiPointerPlayer;
import welvaVex.ui.UIPointerStampPlayer;
import welvaVex.ui.UIPuzzleMakerWindow;
import welvaVex.ui.UIPuzzlePlayerWindow;
import welvaVex.ui.UISharedPointerPlayer;

import javax.swing.JFrame;

public class Judoku {

	public static void main(String[] args) {
		
		String server_address = null;
		String user_name = null;
		
		UNDO_OPT option = UNDO_OPT.NO_OP; 
		AUTOLOG_OPT log_option = AUTOLOG_OPT.OFF;
		APP_TYPE applicationType = APP_TYPE.NONE;
		COLOR_TYPE color_name = COLOR_TYPE.NONE;
		
		// If there are arguments but none is -t, the type stays NONE, so the player switch below
		// hits its default case and no window is launched.
		if (args.length!=0) {
			// Each flag reads the argument after it, but the loop does not skip that value, so it
			// is checked as a flag too. A repeated flag overwrites the earlier one: for "-s a -s
			// b", the server address ends as "b".
			for (int i=0; i<args.length; i++) {
				// An unrecognized -t value prints a message and exits with status 1. A -t given as
				// the last argument has no value and is ignored.
				if (args[i].equals("-t") && (i+1)<args.length) {
					if (args[i+1].equals("maker")) 					applicationType = APP_TYPE.PUZZLE_MAKER; 
					else if (args[i+1].equals("player_no_pointer"))	applicationType = APP_TYPE.PUZZLE_PLAYER_NOHELP;
					else if (args[i+1].equals("player_pointer_stamp"))	applicationType = APP_TYPE.PUZZLE_PLAYER_POINTER_STAMP;
					else if (args[i+1].equals("player_highlighter"))	applicationType = APP_TYPE.PUZZLE_PLAYER_HIGHLIGHTER;
					else if (args[i+1].equals("player_shared_pointer")) applicationType = APP_TYPE.PUZZLE_PLAYER_SHARED_POINTER;
					else if (args[i+1].equals("player_multi_pointer")) applicationType = APP_TYPE.PUZZLE_PLAYER_MULTI_POINTER;
					else if (args[i+1].equals("player_combined_pointer")) applicationType = APP_TYPE.PUZZLE_PLAYER_COMBINED_POINTER;
					else if (args[i+1].equals("player_ipad")) applicationType = APP_TYPE.PUZZLE_PLAYER_IPAD;
					else { System.out.println("Unknown Command Type - Program Ended"); System.exit(1); }
				}
				if (args[i].equals("-s") && (i+1)<args.length) server_address = args[i+1];
				if (args[i].equals("-u") && (i+1)<args.length) user_name = args[i+1];
	
				// Only red, green and blue are accepted. Any other value resets the color to NONE,
				// even if an earlier -c had set one.
				if (args[i].equals("-c") && (i+1)<args.length) {
					if (args[i+1].equals("red")) 		color_name = COLOR_TYPE.U_RED;
					else if (args[i+1].equals("green"))	color_name = COLOR_TYPE.U_GREEN;
					else if (args[i+1].equals("blue")) 	color_name = COLOR_TYPE.U_BLUE;
					else 								color_name = COLOR_TYPE.NONE;
				}
				// Only "undo" changes the option. Other values leave the NO_OP default in place.
				if (args[i].equals("-o") && (i+1)<args.length) {
					if (args[i+1].equals("undo")) option = UNDO_OPT.UNDO_OP;
				}
				// Only "on" turns autologging on. Any other value keeps it OFF.
				if (args[i].equals("-l") && (i+1)<args.length) {
					if (args[i+1].equals("on")) log_option = AUTOLOG_OPT.ON;
				}
				
			}
		} else applicationType = APP_TYPE.PUZZLE_PLAYER_NOHELP;
		
		// This is set before any window is built, so every frame created afterwards uses the
		// decorated look.
		JFrame.setDefaultLookAndFeelDecorated(true);
		
	 	if (applicationType==APP_TYPE.PUZZLE_MAKER) 
	 		UIPuzzleMakerWindow.run();
	 	else {
	 		// set the puzzle player server address and user name
	 		UIPuzzlePlayerWindow.setServerAddress(server_address); UIPuzzlePlayerWindow.setUserName(user_name);
	 		// set the user color name
	 		UIPuzzlePlayerWindow.setUserColor(color_name);
	 		// set the application undo and log options
	 		UIPuzzlePlayerWindow.setAppOption(option); UIPuzzlePlayerWindow.setAppLogOption(log_option);
	 		// run the puzzle player application
	 		switch (applicationType) {
	 		case PUZZLE_PLAYER_HIGHLIGHTER: 		UIHighlighterPlayer.run(); break;
	 		case PUZZLE_PLAYER_SHARED_POINTER:	 	UISharedPointerPlayer.run(); break;
	 		case PUZZLE_PLAYER_POINTER_STAMP: 		UIPointerStampPlayer.run(); break;
	 		case PUZZLE_PLAYER_MULTI_POINTER: 		UIMultiPointerPlayer.run(); break;
	 		case PUZZLE_PLAYER_COMBINED_POINTER: 	UICombinedPointerPlayer.run(); break;
	 		case PUZZLE_PLAYER_IPAD:				UIIPadPlayer.run(); break;
	 		case PUZZLE_PLAYER_NOHELP: 				UIPuzzlePlayerWindow.run(); break;
	 		// The NONE type reaches this case. PUZZLE_MAKER is handled above.
	 		default:								break;
	 		}
	 	}
    }

}
