/*
 * Holds two mutable static counters shared across the process, both starting at zero.
 */
package app.ui;

public class SharedCounters {
    public static int pendingCloses = 0;
    public static int pendingCount = 0;
}
