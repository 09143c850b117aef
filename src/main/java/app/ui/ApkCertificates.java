/*
 * Collects the distinct signer certificates of an APK's file entries, keeping the order in which
 * they first appear.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Reads the certificates that an APK's entries are signed with. */
public final class ApkCertificates {
    /**
     * Has no instances; read is the only entry point.
     */
    private ApkCertificates() {
    }

    /**
     * Throws IOException when the archive cannot be opened or an entry cannot be read.
     */
    public static List<Certificate> read(String apkPath) throws IOException {
        // The linked set drops a certificate that repeats across entries and keeps first-seen
        // order.
        Set<Certificate> certificates = new LinkedHashSet<>();
        try (JarFile jar = new JarFile(apkPath)) {
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                // Directories and every entry under META-INF are skipped.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // An entry's certificates are known once it is read through.
                    }
                }
                // Null for an unsigned entry, which adds nothing.
                Certificate[] signers = entry.getCertificates();
                if (signers != null) {
                    Collections.addAll(certificates, signers);
                }
            }
        }
        // Copied into a new list, which is empty when no entry is signed.
        return new ArrayList<>(certificates);
    }
}
