package app.ui;

/** Tells whether a byte may stand in an entry's name: printable ASCII. */
public final class NameByteChecker {
    private NameByteChecker() {
    }

    public static boolean isValidNameByte(byte b) {
        return b >= 0x20 && b < 0x7f;
    }
}
