package app.ui;

import java.security.MessageDigest;

/** Writes the digest of a list of values as hex digits after the output's text. */
public final class DigestWriter {
    public static void write(MessageDigest digest, int[] values, RegistryProperties output) {
        if (digest == null || values == null) return;
        for (int value : values) {
            digest.update(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        }
        for (byte b : digest.digest()) {
            output.append(String.format("%02x", b));
        }
    }
}
