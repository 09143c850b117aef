package app.ui;

/** Widens a key byte to its unsigned value for a checksum. */
public class ByteMixer {
    public static int mix(byte value) {
        return value & 0xFF;
    }
}
