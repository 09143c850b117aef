/*
 * One static zoom value, starting at 0.0, shared across the process.
 */
package app.ui;

public class ZoomState {
    public static double zoomLevel = 0.0d;
}
