/*
 * Mutable static fields shared across the app; first use of the class also zeroes
 * NumericState.serialNumber and resets SharedText.value.
 */
package app.ui;

public class GlobalState2 {
    public static float sweepAngle;
    public static String progressLabel;
    public static int ticketCount;
    public static int scale;

    static {
        NumericState.serialNumber = 0;
        sweepAngle = 0.0F;
        SharedText.value = "";
    }
}
