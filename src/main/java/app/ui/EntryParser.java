package app.ui;

import android.os.Build;

import java.io.IOException;

/**
 * Reads an entry that holds either a zero-terminated name or a packed body, depending on the
 * platform level and the word size.
 */
public class EntryParser {
    public final String name;
    public final PackedString body;

    public EntryParser(byte[] source, boolean is64Bit, boolean littleEndian) throws IOException {
        EndianByteReader reader = new EndianByteReader(source, is64Bit, littleEndian);

        int sdkInt = Build.VERSION.SDK_INT;
        int moduleKey = PlatformChecker.getModuleKey();
        final boolean named;
        if (sdkInt == (~-98830530 & moduleKey | ~moduleKey & 0xfa1bf73e)) {
            named = true;
        } else {
            // API level 22 on 32-bit also uses the named layout
            int levelMask = 0x2e60c1f7 ^ 0x11cf4357;
            named = Build.VERSION.SDK_INT == ((levelMask | 0x3faf82b6) & (~levelMask | ~1068466870))
                    && !is64Bit;
        }

        if (named) {
            byte[] nameId = new byte[RandomSource4.nextInt() ^ 0x5a65d2ba];
            reader.read(nameId);
            this.name = readNullTerminated(nameId);
            this.body = null;
        } else {
            // skip the leading bytes
            reader.read(new byte[EntryLayout.skipSize(is64Bit)]);

            // 24 bytes on 64-bit, 12 otherwise
            int keyFormatExpanded;
            if (is64Bit) {
                int sizeMask = (0x5200a63c | 0x654ab0d0) & (~1375774268 | ~1699393744);
                keyFormatExpanded = (sizeMask | 0x374a16f4) & (~sizeMask | ~927602420);
            } else {
                keyFormatExpanded = 0x675bd2a4 ^ 0x675bd2a8;
            }
            byte[] bankkey = new byte[keyFormatExpanded];
            reader.read(bankkey);

            this.body = new PackedString(bankkey, is64Bit, littleEndian);
            this.name = null;
        }

    }

    /**
     * Reads a zero-terminated name; every byte after the terminator must be zero.
     **/
    private String readNullTerminated(byte[] data) {
        boolean hitZero = false;
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (true) {
            int seed = SeedGenerator.intSeed();
            if (i >= ((seed | 0xcb3cea38) & (~seed | ~-885200328))) {
                return hitZero ? result.toString() : null;
            }
            final byte currentByte = data[i];
            if (!hitZero) {
                if (currentByte == 0) {
                    hitZero = true; // stop appending once the terminator is found
                } else if (!NameByteChecker.isValidNameByte(currentByte)) {
                    return null;
                } else {
                    result.append((char) currentByte);
                }
            } else {
                // make sure after terminated with null byte, all succeeding bytes are zero
                if (currentByte != 0) {
                    return null;
                }
            }
            i++;
        }
    }
}
