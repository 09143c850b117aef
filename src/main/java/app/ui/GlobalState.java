/*
 * Holds one public static int, result, that any class can read or write; it starts at zero.
 */
package app.ui;

public class GlobalState {

    public static int result = 0;
}
