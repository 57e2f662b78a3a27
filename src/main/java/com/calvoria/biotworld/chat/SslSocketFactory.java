/*
 * Builds one TLS context from the Builder's key store and forwards every SSLSocketFactory method
 * to that context's socket factory. The Builder must have loaded its certificates before this
 * constructor runs, because the trust and key managers are made from the store at that point. The
 * Builder opens the store on its first loadCertificate call and gives each certificate a numbered
 * alias.
 */
package com.calvoria.biotworld.chat;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS socket factory for the chat's MQTT connection that trusts the certificates loaded into its
 * Builder (the CA ChatFragment reads from R.raw.client1) instead of the system's trust store.
 */
public class SslSocketFactory extends SSLSocketFactory {

    /**
     * The context's own factory: every socket this class returns comes straight from it.
     */
    private final SSLSocketFactory delegate;

    public SslSocketFactory(Builder builder) throws NoSuchAlgorithmException, KeyStoreException,
            UnrecoverableKeyException, KeyManagementException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // When the store is set, only the certificate entries added by loadCertificate are
        // trusted.
        trustManagerFactory.init(builder.keyStore);
        // Any private key put in the same store is offered as the client's certificate.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(builder.keyStore, new char[0]);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null SecureRandom makes the context use the platform's default source of randomness.
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket, for callers that connect it themselves.
        return delegate.createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a socket that is already connected; autoClose decides whether closing
        // the TLS socket also closes the one below.
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }

    /**
     * Collects the trusted certificates. Each loadCertificate call adds every certificate found
     * in the stream (PEM or DER) under its own alias; with none loaded the system's trust store
     * applies.
     */
    public static class Builder {

        /**
         * Created on the first load, so it stays null if nothing is ever loaded.
         */
        private KeyStore keyStore;
        /**
         * Numbers the aliases across calls so that a later stream does not overwrite earlier
         * entries. For example, a first stream with two certificates gives ca0 and ca1, and a
         * second stream then starts at ca2.
         */
        private int count;

        public Builder loadCertificate(InputStream inputStream) throws CertificateException, KeyStoreException,
                NoSuchAlgorithmException, IOException {
            try {
                if (keyStore == null) {
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading from a null stream gives an empty store, ready for entries.
                    keyStore.load(null, null);
                }
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                // generateCertificates reads every certificate in the stream, so a PEM bundle
                // holding two certificates adds two entries.
                for (Certificate certificate : certificateFactory.generateCertificates(inputStream)) {
                    keyStore.setCertificateEntry("ca" + (count++), certificate);
                }
            } finally {
                // The stream is closed here even when parsing fails, so callers need not close it.
                inputStream.close();
            }
            // Returns the builder so that calls can be chained.
            return this;
        }
    }
}
