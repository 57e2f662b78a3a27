/*
 * Replaces the process-wide HttpsURLConnection defaults. installSslTrust sets a hostname verifier
 * that accepts only hosts matching a fixed set of names and then defers to the previous default
 * verifier. It also sets a TLS socket factory that uses this class as its trust manager. Server
 * checks first test the leaf certificate's validity dates, then hand the whole chain to the
 * platform's default trust manager. The defaults apply to connections created after the call, so
 * it belongs before any HTTPS request.
 */
package com.calvoria.biotworld;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslTrustManager implements X509TrustManager {
    private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[]{};
    private static TrustManager[] trustManagers;

    public static void installSslTrust() {
        // Captured before replacement so that accepted hosts still get the standard
        // certificate-name check.
        final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {

            @Override
            public boolean verify(String host, SSLSession session) {
                // Most tests are case-sensitive substring checks, so api.acmeportal.net passes;
                // only the okta test and the equalsIgnoreCase comparisons ignore case.
                if (host.equalsIgnoreCase("acmeportal") || host.contains("acmeportal") || "acmeportal".contains(host) || host.contains("googleapis") || host.contains("razorpay") || host.toLowerCase().contains("okta") || host.equalsIgnoreCase("clients4.google.com") || host.equalsIgnoreCase("api.crashlytics.com") || host.equalsIgnoreCase("reports.crashlytics.com") || host.equalsIgnoreCase("settings.crashlytics.com")) {
                    // Allowed hosts must still match the certificate they present
                    return defaultVerifier.verify(host, session);
                }
                return false;
            }
        });
        // Built once and reused on later calls.
        if (trustManagers == null) {
            trustManagers = new TrustManager[]{new SslTrustManager()};
        }

        // Install the trust manager as the default for HTTPS connections
        SSLContext sc = null;
        try {
            // If either call throws, the exception is only printed, sc stays null, and
            // getSocketFactory below throws NullPointerException.
            sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    // The platform's default trust manager, backed by the system CA store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        // A new factory is created on every call. Initializing with a null KeyStore selects the
        // system CA store, and any setup failure surfaces as CertificateException.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default trust manager available.");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] arg0, String arg1) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // Index 0 is the server's own certificate. An expired or not-yet-valid one, or an
            // empty chain, ends here as CertificateException before the path checks run.
            chain[0].checkValidity();
        } catch (Exception e) {
            throw new CertificateException("Certificate not valid or trusted.");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return _AcceptedIssuers;
    }
}
