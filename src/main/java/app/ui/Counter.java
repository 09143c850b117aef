/*
 * Holds one public static int, starting at zero, that any code in the program can read or change.
 */
package app.ui;

public class Counter {
    public static int count = 0;
}
