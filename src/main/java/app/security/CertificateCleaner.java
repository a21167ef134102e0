/*
 * Abstract contract that turns a presented certificate chain and a hostname into a new certificate
 * list.
 */
package app.security;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateCleaner {
    public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname);
}
