/*
 * Colors a player can be given; NONE means no color is set.
 */
package welvaVex;

public enum COLOR_TYPE {
	NONE,
	U_RED,
	U_BLUE,
	U_GREEN,
	U_ORANGE,
	U_PINK,
	U_MAGENTA,
	U_YELLOW
}
