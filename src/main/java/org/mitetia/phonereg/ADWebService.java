/*
 * Sends POST requests through one shared AsyncHttpClient, created lazily by getInstance with a 20
 * s timeout. The method name is appended to the base URL.
 */
package org.mitetia.phonereg;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * 廣告服務（RegWs.asmx 的 HTTP-POST 介面）的非同步呼叫：post 送出表單，cancel 取消尚未完成的呼叫。
 */
public class ADWebService {
    /**
     * Ends with a slash, so post("someMethod", ...) targets .../RegWs.asmx/someMethod.
     */
    private static final String BASE_URL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx/";
    private static ADWebService instance;
    private final AsyncHttpClient client = new AsyncHttpClient();

    public static synchronized ADWebService getInstance() {
        if (instance == null) {
            instance = new ADWebService();
            instance.client.setTimeout(20000);
        }
        return instance;
    }

    public static RequestHandle post(String method, RequestParams params, ResponseHandlerInterface handler) {
        return getInstance().client.post(BASE_URL + method, params, handler);
    }

    public static void cancel() {
        // Cancels every pending request on the shared client, not only one caller's. The true flag
        // lets running requests be interrupted.
        getInstance().client.cancelAllRequests(true);
    }
}
