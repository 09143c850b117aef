/*
 * Holds one public, mutable static session index that starts at zero and that any class can
 * change.
 */
package app.ui;

public class SessionCounters {
    public static int sessionIndex = 0;

    public SessionCounters() {
    }
}
