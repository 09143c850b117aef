/*
 * Exposes one mutable static double, zero until some caller reassigns it.
 */
package app.ui;

public class NumberConstants {

    public static double defaultValue = 0;
}
