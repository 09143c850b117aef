/*
 * Holds two mutable static values, codeCount and ratio, shared across callers and starting at
 * zero.
 */
package app.ui;

public class SharedSettings {
    public static int codeCount = 0;
    public static double ratio = 0.0;
}
