/*
 * Wraps the platform's default X509 trust manager built from the given key store and passes client
 * checks and accepted-issuer queries straight to it. Server chains go to that standard check too,
 * except a chain of exactly one certificate whose subject equals its issuer. Such a chain is
 * accepted only if the trust store's accepted issuers include that same certificate, it is valid
 * now, and its signature verifies with its own public key.
 */
package com.ca.mimenex.edge.app.base.util;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * Trusts what the trust store trusts, and also a server that shows a single
 * self-signed certificate valid today that the trust store holds (the console's own https certificate).
 */
public class SelfSignTrustManager implements X509TrustManager {

    private static Logger logger = Logger.getLogger(SelfSignTrustManager.class);

    private final X509TrustManager standardTrustManager;

    /**
     * @param keyStore the trust store; null for the JVM's default one
     */
    public SelfSignTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        X509TrustManager found = null;
        // The factory may return several managers, and only the first X509 one is kept. If there
        // is none, construction fails rather than leaving a null delegate.
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                found = (X509TrustManager) trustManager;
                break;
            }
        }
        if (found == null) {
            throw new NoSuchAlgorithmException("No X509TrustManager in " + factory.getAlgorithm());
        }
        standardTrustManager = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        standardTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Only a null chain, a longer chain, or a certificate signed by another subject skips this
        // branch. For example, a two-certificate chain goes straight to the standard check below.
        if (chain != null && chain.length == 1
                && chain[0].getSubjectX500Principal().equals(chain[0].getIssuerX500Principal())) {
            // The lookup relies on certificate equality, which compares encoded forms. A
            // self-signed certificate with the same subject but different content is therefore
            // refused.
            if (!Arrays.asList(standardTrustManager.getAcceptedIssuers()).contains(chain[0])) {
                throw new CertificateException("The self-signed certificate is not in the trust store");
            }
            // An expired or not-yet-valid certificate throws a CertificateException subclass,
            // which leaves the method unchanged.
            chain[0].checkValidity();
            try {
                // The signature check can throw several checked exception types. They are wrapped
                // so that callers only ever see CertificateException.
                chain[0].verify(chain[0].getPublicKey());
            } catch (Exception e) {
                throw new CertificateException("The self-signed certificate's signature does not verify", e);
            }
            logger.debug("Trusting self-signed certificate " + chain[0].getSubjectX500Principal());
            return;
        }
        standardTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return standardTrustManager.getAcceptedIssuers();
    }
}
