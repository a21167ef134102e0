/*
 * Tests CertificateIssuerIndex with real RSA-signed X.509 certificates built in memory from Bouncy
 * Castle's ASN.1 classes and parsed by the JDK's certificate factory. The cert helper lets the
 * issuer name and the signing key be chosen separately, so one certificate can carry a CA's name
 * without its key. The test checks that findIssuer returns the very CA object whose name and key
 * both match, and null when the name matches but the key does not, or when no CA has that name. It
 * also checks that equality and hash codes follow the set of CAs given.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

public class CertificateIssuerIndexTest {

    /** Finds the CA whose name and key match the certificate; equal CA sets give equal indexes. */
    @Test
    public void findIssuer() throws Exception {
        // otherKeys is shared by the impostor and otherCa; each certificate is self-signed except
        // the leaf.
        KeyPair caKeys = keys(), otherKeys = keys(), leafKeys = keys();
        X509Certificate ca = cert("CN=Test CA", "CN=Test CA", caKeys.getPublic(), caKeys.getPrivate());
        // Same name as the CA, other key: must not be taken for the issuer.
        X509Certificate impostor = cert("CN=Test CA", "CN=Test CA", otherKeys.getPublic(), otherKeys.getPrivate());
        X509Certificate otherCa = cert("CN=Other CA", "CN=Other CA", otherKeys.getPublic(), otherKeys.getPrivate());
        // The leaf names "CN=Test CA" as its issuer and is signed with the CA's private key, so
        // only ca both matches the name and verifies the signature.
        X509Certificate leaf = cert("CN=leaf", "CN=Test CA", leafKeys.getPublic(), caKeys.getPrivate());

        // The impostor comes first, so a lookup by name alone would return it; assertSame shows
        // the key check picks ca.
        assertSame(ca, new CertificateIssuerIndex(impostor, ca, otherCa).findIssuer(leaf));
        // The only certificate with the right name has the wrong key, so nothing is found.
        assertNull(new CertificateIssuerIndex(impostor, otherCa).findIssuer(leaf));
        // otherCa names "CN=Other CA" as its issuer, and the index holds only "CN=Test CA".
        assertNull(new CertificateIssuerIndex(ca).findIssuer(otherCa));

        assertEquals(new CertificateIssuerIndex(ca, otherCa), new CertificateIssuerIndex(ca, otherCa));
        assertEquals(new CertificateIssuerIndex(ca, otherCa).hashCode(), new CertificateIssuerIndex(ca, otherCa).hashCode());
        // A subset of the CAs gives an index that is not equal.
        assertNotEquals(new CertificateIssuerIndex(ca), new CertificateIssuerIndex(ca, otherCa));
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A certificate for subject/key, signed with signerKey under issuer's name (made in-process). */
    private static X509Certificate cert(String subject, String issuer, PublicKey key, PrivateKey signerKey) throws Exception {
        // The same AlgorithmIdentifier goes inside the TBS part and after it, as X.509 requires
        // the two to match; RSA uses NULL parameters.
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        // The serial is taken from the nanosecond clock.
        generator.setSerialNumber(new ASN1Integer(System.nanoTime()));
        generator.setIssuer(new X500Name(issuer));
        generator.setSubject(new X500Name(subject));
        // Valid from one minute ago (60,000 ms) to one day ahead (86,400,000 ms = 24 h), so the
        // certificates are current while the test runs.
        generator.setStartDate(new Time(new Date(System.currentTimeMillis() - 60_000)));
        generator.setEndDate(new Time(new Date(System.currentTimeMillis() + 86_400_000)));
        generator.setSignature(algorithm);
        // getEncoded on the public key yields the DER SubjectPublicKeyInfo, which is parsed back
        // here.
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.getEncoded()));
        TBSCertificate tbs = generator.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signerKey);
        // The signature covers the DER encoding of the TBS part, which is exactly what a verifier
        // checks.
        signature.update(tbs.getEncoded());
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(tbs);
        certificate.add(algorithm);
        certificate.add(new DERBitString(signature.sign()));
        // The sequence of TBS, algorithm and signature is the full certificate; the factory parses
        // it into a JDK X509Certificate.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(new DERSequence(certificate).getEncoded()));
    }
}
