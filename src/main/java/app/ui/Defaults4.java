package app.ui;

/**
 * Default amounts.
 */
public class Defaults4 {
	/**
	 * Default amount.
	 */
	public static double defaultAmount = 0d;
}
