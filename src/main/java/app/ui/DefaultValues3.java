/*
 * One static counter, starting at zero, shared process-wide.
 */
package app.ui;

public class DefaultValues3 {
    public static int sentenceCount = 0;
}
