/*
 * Builds and runs HTTPS JSON requests. getApp01HttpsJsonURLConnection prepares a connection after
 * registering its host with FakeX509TrustManager. getHttpsJsonResponse writes the body, requires
 * status 200, reads the reply and disconnects. The push methods build a patient JSON body, add one
 * field and go through callPush, which returns failures as a JSON error string instead of
 * throwing.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS + JSON 的連線工具（X 光叫號、叫號進度），以及推播訂閱服務的呼叫。
 */
public class WebService {
    // 推播服務
    private static final String PUSH_URL = "https://mcloud.hospital.example/DMZPushService/api/";

    // 建立連線；有 body 時準備以 UTF-8 JSON 送出（由 getHttpsJsonResponse 寫出）
    public static HttpsURLConnection getApp01HttpsJsonURLConnection(Context ctx, String url, String method, String body) {
        HttpsURLConnection conn = null;
        try {
            // Runs before openConnection, because a new HttpsURLConnection takes the default
            // verifier and socket factory when it is created.
            FakeX509TrustManager.allowAllSSL(url);
            conn = (HttpsURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (body != null && body.length() > 0) {
                conn.setDoOutput(true);
                // The fixed length is a UTF-8 byte count, not a character count: "中文" is 2
                // characters but 6 bytes.
                conn.setFixedLengthStreamingMode(body.getBytes(StandardCharsets.UTF_8).length);
            }
        } catch (Exception e) {
            // If this fails, a null or partly set-up connection is returned; getHttpsJsonResponse
            // then throws, and callPush returns its error JSON.
            Log.e("WebService", e.toString());
        }
        return conn;
    }

    // 送出 body、讀取回應內容；非 200 時拋出例外
    public static String getHttpsJsonResponse(HttpsURLConnection conn, JSONObject body) throws Exception {
        try {
            // doOutput is set only when the body string given at creation was non-empty. The
            // JSONObject written here must serialize to that same string, or the length will not
            // match the fixed length.
            if (conn.getDoOutput()) {
                OutputStream out = conn.getOutputStream();
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code != HttpsURLConnection.HTTP_OK) {
                // The server's error body, read from the error stream, goes into the exception
                // message, which callPush logs.
                throw new Exception("HTTP " + code + " " + read(conn.getErrorStream()));
            }
            return read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Returns empty when there is no stream, for example when getErrorStream has no error
        // body.
        if (in == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine drops the line breaks, so a multi-line reply comes back joined on one line.
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }

    // 呼叫推播服務；連線失敗時回傳帶錯誤訊息的 JSON
    private String callPush(Context ctx, String op, JSONObject body) {
        try {
            HttpsURLConnection conn = getApp01HttpsJsonURLConnection(ctx, PUSH_URL + op, "POST", body.toString());
            return getHttpsJsonResponse(conn, body);
        } catch (Exception e) {
            Log.e("WebService", op + ": " + e);
            JSONObject err = new JSONObject();
            try {
                // Returns isSuccess "N" with a network-error message, whether the connection, the
                // status check or the read failed.
                err.put("isSuccess", "N");
                err.put("message", ctx.getString(R.string.err_msg_please_check_network));
            } catch (Exception ignored) {
            }
            return err.toString();
        }
    }

    /**
     * A null argument leaves that key out, since JSONObject.put with a null value removes the
     * mapping.
     */
    private static JSONObject patient(String idNo, String idType, String birthday) {
        JSONObject o = new JSONObject();
        try {
            o.put("idNo", idNo);
            o.put("idType", idType);
            o.put("birthday", birthday);
        } catch (Exception ignored) {
        }
        return o;
    }

    // 訂閱推播
    public String setPushNotification(Context ctx, String idNo, String idType, String birthday, String token) {
        JSONObject body = patient(idNo, idType, birthday);
        try {
            body.put("token", token);
        } catch (Exception ignored) {
        }
        return callPush(ctx, "setPushNotification", body);
    }

    // 推播紀錄
    public String getPushLog(Context ctx, String idNo, String idType, String birthday) {
        return callPush(ctx, "getPushLog", patient(idNo, idType, birthday));
    }

    // 記錄已讀的推播
    public String pushLog(Context ctx, String idNo, String idType, String birthday, String pushTime) {
        JSONObject body = patient(idNo, idType, birthday);
        try {
            body.put("pushTime", pushTime);
        } catch (Exception ignored) {
        }
        return callPush(ctx, "pushLog", body);
    }
}
