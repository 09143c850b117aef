/*
 * Holds two mutable static defaults that any caller can read or reassign.
 */
package app.ui;

public class DefaultValues2 {
    public static double scale = 0d;
    public static String label = "";
}
