package welvaVex;

/**
 * Set by -o undo: the players show an Undo button.
 */
public enum UNDO_OPT {
	/**
	 * Anything but UNDO_OP, including null, hides the Undo button.
	 */
	NO_OP,
	UNDO_OP
}
