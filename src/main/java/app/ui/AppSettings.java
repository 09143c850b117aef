/*
 * Holds three mutable static values shared across the process: a count, a label and a threshold.
 */
package app.ui;

public class AppSettings {
    public static int count = 0;
    public static String label = "";
    public static double threshold = 0;
}
