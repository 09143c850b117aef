/*
 * A single global scale value, starting at 0.0, that any code in the process can read or change.
 */
package app.ui;

public class DisplayConfig {

    public static double scale = 0.0;
}
