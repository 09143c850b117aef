/*
 * A single mutable static int, shared process-wide, starting at zero.
 */
package app.ui;

public class CacheState {
    public static int pathLength = 0;
}
