/*
 * Assembles an SSLSocketFactory, together with the X509TrustManager it was built with, into an
 * SslConfig from optional pinned CA certificates, an optional BKS client keystore and an optional
 * explicit trust manager. Every createSslConfig overload and getDefaultSslConfig funnel into the
 * four-argument version, which builds key managers, then trust managers, then initialises a TLS
 * SSLContext. With neither certificates nor an explicit trust manager, DEFAULT_TRUST_MANAGER is
 * used, which passes each check to the platform's default CA store through systemTrustManager.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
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

public class SslUtils {

    /**
     * Keeps the socket factory together with the exact trust manager its SSLContext was
     * initialised with.
     */
    public static class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static HostnameVerifier DEFAULT_HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Looks up the default verifier on every call, so it follows any later change to
            // HttpsURLConnection's default.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * 默认TrustManager，使用系统默认的证书校验
     */
    public static X509TrustManager DEFAULT_TRUST_MANAGER = new X509TrustManager() {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Builds a fresh system trust manager for each check instead of caching one.
            systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    };


    public static SslConfig getDefaultSslConfig() {
        // No certificates and no keystore: key managers are null and the trust manager falls back
        // to DEFAULT_TRUST_MANAGER.
        return createSslConfig(null, null, null, new InputStream[0]);
    }

    /**
     * 根据{@code certificates} CA证书生成TrustManager
     */
    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        // Returns null for a null or empty array, which createSslConfig treats as having no pinned
        // certificates.
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // 初始化KeyStore
            keyStore.load(null);
            int index = 0;
            // 加载信任的证书
            for (InputStream certificate : certificates) {
                // Any parse failure, including a null stream, reaches the catch below and is
                // rethrown as an IllegalArgumentException.
                Certificate ca = certificateFactory.generateCertificate(certificate);
                // Aliases are the zero-based position of each certificate, "0", "1", "2" and so
                // on, so they never collide within one call.
                keyStore.setCertificateEntry(Integer.toString(index++), ca);
                if (certificate != null) {
                    try {
                        // Each stream is closed here once its certificate has been read into the
                        // keystore.
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 创建TrustManager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory trusts only the certificates just loaded, not the system CA store.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unable to load trusted certificates", e);
        }
    }

    public static SslConfig createSslConfig(X509TrustManager trustManager) {
        // Resolves to the four-argument overload with an empty certificate array, so only the
        // given trust manager decides server trust.
        return createSslConfig(trustManager, null, null);
    }

    public static SslConfig createSslConfig(InputStream... certificates) {
        return createSslConfig(null, null, null, certificates);
    }

    public static SslConfig createSslConfig(InputStream bks, String password, InputStream... certificates) {
        return createSslConfig(null, bks, password, certificates);
    }

    public static SslConfig createSslConfig(InputStream bks, String password, X509TrustManager trustManager) {
        // Also reaches the four-argument overload with no certificates; the keystore supplies the
        // key managers while trustManager decides server trust.
        return createSslConfig(trustManager, bks, password);
    }

    /**
     * @param trustManager X509TrustManager
     * @param bks          双向认证时，客户端的证书
     * @param password     密码
     * @param certificates 信任的服务器证书
     */

    public static SslConfig createSslConfig(X509TrustManager trustManager, InputStream bks, String password, InputStream... certificates) {
        SslConfig sslConfig = new SslConfig();
        try {
            // Null when no keystore or password is given, or when loading the keystore failed.
            KeyManager[] keyManagers = createKeyManagers(bks, password);
            TrustManager[] trustManagers = createTrustManagers(certificates);
            // An explicit trustManager wins. Otherwise the first X509 manager built from the
            // certificates is used, or the system-backed default when none were given.
            if (trustManager == null) {
                trustManager = trustManagers != null ? findX509TrustManager(trustManagers) : DEFAULT_TRUST_MANAGER;
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            sslConfig.sslSocketFactory = socketFactory;
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures become AssertionError; an IllegalArgumentException from
            // createTrustManagers passes through unchanged.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 生成客户端KeyManager 需要导入BouncyCastleProvider添加BKS证书的支持
     */
    public static KeyManager[] createKeyManagers(InputStream bks, String password) {
        // Both the stream and the password are needed; the same password unlocks the store and its
        // keys.
        if (bks == null || password == null) {
            return null;
        }
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bks, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            // Any failure, including a platform without a BKS KeyStore type, is printed and yields
            // null, so createSslConfig continues with null key managers.
            e.printStackTrace();
        }
        return null;
    }

    // 系统默认证书库的X509TrustManager
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CAs.
            factory.init((KeyStore) null);
            X509TrustManager manager = findX509TrustManager(factory.getTrustManagers());
            if (manager != null) {
                return manager;
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Setup failures are rethrown as CertificateException so they surface from the trust
            // check that called this method.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null when there is none.
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

}
