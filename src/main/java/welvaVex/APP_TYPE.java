package welvaVex;

/**
 * Selected in Judoku by the -t option value; with no arguments at all the player without
 * assistance is used.
 */
public enum APP_TYPE {
	NONE,
	PUZZLE_MAKER,				// puzzle maker  
	PUZZLE_PLAYER_NOHELP,		// puzzle player without assistance
	PUZZLE_PLAYER_POINTER_STAMP,		// puzzle player with pointer stamp
	PUZZLE_PLAYER_SHARED_POINTER,	// puzzle player with one shared pointer
	PUZZLE_PLAYER_HIGHLIGHTER,		// puzzle player with highlighter
	PUZZLE_PLAYER_MULTI_POINTER,	// puzzle player with multiple, floating pointers
	PUZZLE_PLAYER_COMBINED_POINTER,
	PUZZLE_PLAYER_IPAD
}
