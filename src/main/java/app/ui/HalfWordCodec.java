package app.ui;

// Reverses the byte order of an int.
public final class HalfWordCodec {
    public static int transform(int value) {
        return Integer.reverseBytes(value);
    }
}
