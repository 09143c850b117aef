/*
 * Holds no members; the private constructor blocks instantiation from other classes.
 */
package app.ui;

public final class AppConstants {
	private AppConstants() {

	}
}
