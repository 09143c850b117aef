/*
 * Wraps an X509Certificate in a delegating certificate but answers getEncoded from a byte array
 * given at construction, and bases equality and hashing on those bytes alone.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class EncodedCertificate extends DelegatingX509Certificate {
    /**
     * Holds -1 until a hashCode call stores the array's hash.
     */
    private int cachedHashCode = -1;
    private final byte[] encodedBytes;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] bArr) {
        super(x509Certificate);
        this.encodedBytes = bArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EncodedCertificate) {
            // Two instances are equal when their byte arrays match element by element, whatever
            // the wrapped certificates are.
            return Arrays.equals(getEncoded(), ((EncodedCertificate) obj).getEncoded());
        }
        return false;
    }

    @Override
    public byte[] getEncoded() {
        // Returns the stored array itself, so writing into it changes later equals results.
        return this.encodedBytes;
    }

    @Override
    public int hashCode() {
        int i = this.cachedHashCode;
        if (i == -1) {
            this.cachedHashCode = Arrays.hashCode(getEncoded());
        }
        return this.cachedHashCode;
    }
}
