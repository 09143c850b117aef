package app.ui;

/** Gives the request layer its TLS certificates; the request layer finds what it needs by name. */
public class CertificateProvider {
    public static final CertificateProvider instance = new CertificateProvider();

    private CertificateProvider() {
    }
}
