/*
 * Holds one public, mutable static launch counter that starts at zero and that any class can
 * change.
 */
package app.ui;

public class AppCounters {
	public static int launchCount = 0;

	public AppCounters() {
	}
}
