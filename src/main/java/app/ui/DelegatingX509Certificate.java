/*
 * Wraps an X509Certificate and forwards each method overridden here to it. The wrapper therefore
 * reports the delegate's fields, extensions, encoding and validity, and throws what the delegate
 * throws. Methods not overridden here run X509Certificate's own code rather than the delegate's. A
 * subclass can override single methods and keep the rest delegated.
 */
package app.ui;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

/** An X.509 certificate that hands every question on to the certificate it wraps. */
public class DelegatingX509Certificate extends X509Certificate {
    /**
     * Set once in the constructor and never replaced; a null delegate makes each forwarded call
     * throw NullPointerException.
     */
    private final X509Certificate delegate;

    public DelegatingX509Certificate(X509Certificate delegate) {
        this.delegate = delegate;
    }

    @Override public Set<String> getCriticalExtensionOIDs() { return delegate.getCriticalExtensionOIDs(); }
    @Override public byte[] getExtensionValue(String oid) { return delegate.getExtensionValue(oid); }
    @Override public Set<String> getNonCriticalExtensionOIDs() { return delegate.getNonCriticalExtensionOIDs(); }
    @Override public boolean hasUnsupportedCriticalExtension() { return delegate.hasUnsupportedCriticalExtension(); }
    /**
     * Both forms let the delegate's expired or not-yet-valid exception pass straight through; the
     * no-argument form checks against the current time.
     */
    @Override public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException { delegate.checkValidity(); }
    @Override public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException { delegate.checkValidity(date); }
    @Override public int getVersion() { return delegate.getVersion(); }
    @Override public BigInteger getSerialNumber() { return delegate.getSerialNumber(); }
    /**
     * Only these older Principal forms are forwarded; getIssuerX500Principal and
     * getSubjectX500Principal are not overridden in this class.
     */
    @Override public Principal getIssuerDN() { return delegate.getIssuerDN(); }
    @Override public Principal getSubjectDN() { return delegate.getSubjectDN(); }
    @Override public Date getNotBefore() { return delegate.getNotBefore(); }
    @Override public Date getNotAfter() { return delegate.getNotAfter(); }
    /**
     * These are the signed bytes of the certificate, the part that verify checks the signature
     * over.
     */
    @Override public byte[] getTBSCertificate() throws CertificateEncodingException { return delegate.getTBSCertificate(); }
    @Override public byte[] getSignature() { return delegate.getSignature(); }
    @Override public String getSigAlgName() { return delegate.getSigAlgName(); }
    @Override public String getSigAlgOID() { return delegate.getSigAlgOID(); }
    @Override public byte[] getSigAlgParams() { return delegate.getSigAlgParams(); }
    @Override public boolean[] getIssuerUniqueID() { return delegate.getIssuerUniqueID(); }
    @Override public boolean[] getSubjectUniqueID() { return delegate.getSubjectUniqueID(); }
    @Override public boolean[] getKeyUsage() { return delegate.getKeyUsage(); }
    /**
     * By the X509Certificate contract, -1 means not a CA; otherwise the value is the path length
     * limit, with Integer.MAX_VALUE for no limit.
     */
    @Override public int getBasicConstraints() { return delegate.getBasicConstraints(); }
    @Override public byte[] getEncoded() throws CertificateEncodingException { return delegate.getEncoded(); }
    /**
     * Both verify forms throw exactly what the delegate throws, such as SignatureException when
     * the key did not sign this certificate.
     */
    @Override public void verify(PublicKey key) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException { delegate.verify(key); }
    @Override public void verify(PublicKey key, String sigProvider) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException { delegate.verify(key, sigProvider); }
    /**
     * Logs therefore show the wrapped certificate's text, not this class's default object
     * description.
     */
    @Override public String toString() { return delegate.toString(); }
    @Override public PublicKey getPublicKey() { return delegate.getPublicKey(); }
}
