/*
 * Holds a text label and an amount in mutable static fields that any code in the process can read
 * or overwrite.
 */
package app.ui;

public class AppCache {
    public static String cachedLabel = "";
    public static double cachedAmount = 0.0d;
}
