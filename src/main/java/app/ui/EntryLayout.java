package app.ui;

/** The layout of an entry: the header word that comes before its body. */
public final class EntryLayout {
    private EntryLayout() {
    }

    public static int skipSize(boolean is64Bit) {
        return is64Bit ? 8 : 4;
    }
}
