package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes the certificates that the signature check compares. */
public final class Digester {
    private Digester() {
    }

    public static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
}
