/*
 * Mutable static int, double and string settings shared across the app.
 */
package app.ui;

public class SharedValues3 {
    public static int intSetting = 0;

    public static double doubleSetting = 0;

    public static String stringSetting = "";
}
