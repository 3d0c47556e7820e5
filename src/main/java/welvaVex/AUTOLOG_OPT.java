package welvaVex;

/**
 * Set by -l on: the players print every action they apply.
 */
public enum AUTOLOG_OPT {
	/**
	 * OFF or null keeps receive() silent; ON prints a millisecond timestamp before each line.
	 */
	OFF,
	ON
}
