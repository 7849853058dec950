/*
 * Builds a TLS SSLSocketFactory and returns it in an SslConfig together with the exact
 * X509TrustManager given to the context. createSslConfig can load client keys from a BKS keystore
 * stream and trusted certificates from X.509 streams. A trust manager passed by the caller takes
 * precedence, then one built from the certificates, then SYSTEM_TRUST_MANAGER. Any failure while
 * loading keys or certificates is logged and treated as if that input were absent.
 * createDefaultConfig passes no inputs, so its config has no client keys and trusts the platform's
 * default CA set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketHelper {
    /**
     * The factory and the trust manager are returned as a pair so a caller can hand both to an
     * HTTP client that needs them to match.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    // Delegates to the platform's default trust store.
    public static X509TrustManager SYSTEM_TRUST_MANAGER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // If the platform trust manager cannot be obtained, the chain is rejected with a
            // CertificateException rather than accepted.
            X509TrustManager manager = systemTrustManager();
            if (manager == null) {
                throw new CertificateException("No system trust manager available");
            }
            manager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            X509TrustManager manager = systemTrustManager();
            if (manager == null) {
                throw new CertificateException("No system trust manager available");
            }
            manager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509TrustManager manager = systemTrustManager();
            // Falls back to an empty issuer list when no platform trust manager is available.
            return manager == null ? new X509Certificate[]{} : manager.getAcceptedIssuers();
        }
    };

    public static HostnameVerifier SYSTEM_HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostName, SSLSession sslSession) {
            // Looks up HttpsURLConnection's default verifier on every call, so a later change to
            // that default takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
        }
    };

    /**
     * cerFiles may be empty; loadTrustManagers then returns null, and with no caller-supplied
     * manager the system fallback is used.
     */
    private static SslConfig createSslConfig(X509TrustManager trustManager, InputStream bksFile, String keystorePassword, InputStream... cerFiles) {
        SslConfig sslConfig = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(bksFile, keystorePassword);
            TrustManager[] trustManagers = loadTrustManagers(cerFiles);
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    trustManager = SYSTEM_TRUST_MANAGER;
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only the single chosen trust manager is installed. A null keyManagers array means no
            // client certificate is offered, and a null SecureRandom selects the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);

            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when either the stream or the password is missing, or when loading fails. The
     * same password both verifies the keystore and unlocks its private keys.
     */
    private static KeyManager[] loadKeyManagers(InputStream bksFile, String password) {
        if (bksFile == null || password == null) {
            return null;
        }

        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

        return null;
    }

    public static SslConfig createDefaultConfig() {
        return createSslConfig(null, null, null);
    }

    /**
     * Each stream is parsed as one X.509 certificate and stored under the aliases "0", "1", … in a
     * new in-memory keystore of the default type. A failure on any certificate drops them all: it
     * is logged and null is returned.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream initialises an empty keystore, which must happen before
            // setCertificateEntry can be called.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                try {
                    if (certificate != null) {
                        // Each stream is closed right after its certificate is parsed; a failure
                        // to close is only logged and does not stop the loop.
                        certificate.close();
                    }
                } catch (IOException e) {
                    ExceptionLogger.log(e);
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

        return null;
    }

    /**
     * Returns the first X509TrustManager in the array, or null if there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default CA
            // store.
            trustManagerFactory.init((KeyStore) null);
            return findX509TrustManager(trustManagerFactory.getTrustManagers());
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return null;
    }
}
