/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found by name and
 * then confirmed by signature. The constructor groups certificates that share a subject into
 * insertion-ordered sets. findIssuer looks up the set under the certificate's issuer name and
 * returns the first member whose public key verifies the signature, or null. Equality and hashing
 * depend only on that map.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements TrustAnchorFinder {
    /**
     * Keys are CA subject names, which findIssuer matches against a certificate's issuer name; one
     * name can map to several certificates.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    /** Create an index mapping issuer names to their corresponding certificates. */
    public CertificateIssuerIndex(X509Certificate... caCerts) {
        Objects.requireNonNull(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Objects.requireNonNull(subjectX500Principal, "");
            Set<X509Certificate> certs = certsBySubject.get(subjectX500Principal);
            // Equal certificates collapse into one entry of the LinkedHashSet, while different
            // certificates with the same subject are kept in the order given.
            if (certs == null) {
                certs = new LinkedHashSet<>();
                certsBySubject.put(subjectX500Principal, certs);
            }
            certs.add(certificate);
        }
        certsByIssuer = certsBySubject;
    }

    /** If a certificate is signed by a certificate in this index, return its issuer certificate. */
    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerName = cert.getIssuerX500Principal();
        Set<X509Certificate> caCerts = certsByIssuer.get(issuerName);
        // An issuer name with no indexed CA returns null without trying any signature check.
        if (caCerts == null) {
            return null;
        }
        for (X509Certificate caCert : caCerts) {
            // A failed verification, such as a signature by a different key under the same name,
            // only moves on to the next candidate; if none verifies, the result is null.
            try {
                cert.verify(caCert.getPublicKey());
                return caCert;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof CertificateIssuerIndex && Objects.equals(((CertificateIssuerIndex) other).certsByIssuer, certsByIssuer);
    }

    @Override
    public int hashCode() {
        return certsByIssuer.hashCode();
    }
}
