/*
 * Holds one mutable static double, shared by all code using the class and starting at zero.
 */
package app.ui;

public class Defaults6 {
    public static double amount;

}
