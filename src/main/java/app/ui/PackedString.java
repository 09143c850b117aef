package app.ui;

/** An entry's packed body: its bytes, with the word size and byte order that they are read in. */
public class PackedString {
    public final byte[] bytes;
    public final boolean is64Bit;
    public final boolean littleEndian;

    public PackedString(byte[] bytes, boolean is64Bit, boolean littleEndian) {
        this.bytes = bytes;
        this.is64Bit = is64Bit;
        this.littleEndian = littleEndian;
    }
}
