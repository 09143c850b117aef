/*
 * Global mutable rate and label that any code in the process can read or change, starting at 0.0
 * and an empty label.
 */
package app.ui;

public class ConfigValues {

    public static double rate = 0.0;

    public static String label = "";
}
