/*
 * Registers the URL's host, then replaces the process-wide default hostname verifier and socket
 * factory that later HttpsURLConnections pick up. A hostname passes only if some call registered
 * it and the Apache browser-compatible verifier accepts it for the session. Sockets come from a
 * TLSv1.2 context built on CCallWebServices._FakeX509TrustManager.
 */
package org.mitetia.phonereg;

import android.net.Uri;
import android.util.Log;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

/**
 * 與 CCallWebServices.allowAllSSL(Context) 相同的 TLS 設定，但主機取自要連線的網址：
 * 已登記的主機才通過主機名稱驗證，憑證仍以系統預設的憑證庫驗證（CCallWebServices._FakeX509TrustManager）。
 */
public class FakeX509TrustManager {
    /**
     * Lower-cased hosts collected by every call; the copy-on-write set lets the verifier read
     * while another thread adds.
     */
    private static final Set<String> hosts = new CopyOnWriteArraySet<>();

    public static void allowAllSSL(String url) {
        String host = Uri.parse(url).getHost();
        if (host != null) {
            hosts.add(host.toLowerCase());
        }
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return hosts.contains(hostname.toLowerCase())
                        && SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(hostname, session);
            }
        });
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{new CCallWebServices._FakeX509TrustManager()}, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            // On failure the new verifier is already installed, but the earlier socket factory
            // stays.
            Log.e("allowAllSSL", e.toString());
        }
    }
}
