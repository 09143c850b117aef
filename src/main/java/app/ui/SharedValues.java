/*
 * Process-wide mutable statics holding the last amount and currency, starting at zero and an empty
 * string.
 */
package app.ui;

public class SharedValues {
    public static double lastAmount = 0.0;
    public static String lastCurrency = "";
}
