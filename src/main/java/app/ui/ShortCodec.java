package app.ui;

// Swaps the two bytes of a short.
public final class ShortCodec {
    public static short convert(short value) {
        return Short.reverseBytes(value);
    }
}
