package app.security;

import java.security.cert.X509Certificate;

public interface TrustAnchorFinder {
    /** Returns the trusted CA certificate that signed {@code cert}, or null. */
    X509Certificate findIssuer(X509Certificate cert);
}
