/*
 * Holds two mutable static values shared across the process, a title string and a ratio.
 */
package app.ui;

public class DefaultValues {
        public static String title = "";
        public static double ratio = 0;
}
