/*
 * Holds one app-wide mutable string that is reached statically and starts empty.
 */
package app.ui;

public class AppSettings2 {
    public static String text = "";
}
