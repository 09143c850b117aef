/*
 * Shared static counters and a weight; GlobalState2's static initializer resets serialNumber to 0.
 */
package app.ui;

public class NumericState {
    public static double classSPhaseWeight = 0.0;

    public static int serialNumber = 0;

    public static int count = 0;
}
