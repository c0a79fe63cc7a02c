/*
 * Keeps a numbered log of message and date pairs in the private "messageRecord" preferences file,
 * each stored as a JSON string under a key that counts up from "1". insert adds an entry under the
 * next key, and setData loads one key into the message and date fields that the getters return.
 * Callers must call setData before getMessage or getDate, since both start out null.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageServiceHistory {

    private String message, date;
    private SharedPreferences pref;

    public SharedPreferences getPref() {
        return pref;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public MessageServiceHistory(Context context) {
        pref = context.getSharedPreferences("messageRecord", Context.MODE_PRIVATE);
    }

    public void insert(String message, String date) {

        // The next key comes from how many entries the file already holds, so it relies on keys
        // staying a gap-free "1".."n" run.
        Map<String, ?> map = pref.getAll();

        int size = 0;

        if (map.size() > 0) {
            size = map.size();
        }

        // With no entries the first key is "1"; with three stored entries the new key is "4".
        size += 1;

        try {
            // JSONObject.put declares JSONException, so the anonymous initializer's puts sit
            // inside this try.
            JSONObject json = new JSONObject() {{
                put("message", message);
                put("date", date);
            }};

            // apply() writes to disk in the background, but the in-memory map that the next
            // getAll() reads is updated at once.
            pref.edit().putString(String.valueOf(size), json.toString()).apply();

        } catch (JSONException e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * A serial with no entry reads as "", which does not parse. The exception is logged and
     * message and date stay null.
     */
    public void setData(String serial) {
        // Clearing both fields first means a failed read can't leave the previous serial's values
        // behind.
        message = null;
        date = null;
        try {
            // 從SharedPreferences將儲存的JSON資訊取出來。
            String jsonString = pref.getString(serial, "");
            // 把JSON的字串放到JSONObject裡方便取值
            JSONObject json = new JSONObject(jsonString);

            // A missing key gives null through the fallback, not an empty string.
            message = json.optString("message", null);
            date = json.optString("date", null);


        } catch (JSONException e) {
            Log.e("error", e.toString());
        }
    }
}
