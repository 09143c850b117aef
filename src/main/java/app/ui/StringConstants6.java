/*
 * Exposes one mutable static String that any code can reassign.
 */
package app.ui;

public class StringConstants6 {
    public static String value = "";
}
