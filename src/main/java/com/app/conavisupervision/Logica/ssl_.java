/*
 * Builds a TLS socket factory from a fresh SSLContext with default key and trust managers and a
 * new SecureRandom.
 */
package com.app.conavisupervision.Logica;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class ssl_ {
    /**
     * Returns null if the TLS algorithm is unavailable or init throws, so callers must handle a
     * null factory.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = null;
        SSLSocketFactory gsonFactory = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Default trust managers validate the server certificate chain
            sslContext.init(null, null, new SecureRandom());
            gsonFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
        }
        return gsonFactory;
    }
}
