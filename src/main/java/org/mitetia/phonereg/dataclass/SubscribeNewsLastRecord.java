/*
 * Saves a card number, ID type and birthday as one JSON string in the preferences store inherited
 * from BaseData, and setData reads them back into fields for the getters.
 */
package org.mitetia.phonereg.dataclass;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeNewsLastRecord extends BaseData {
    private String cNo;
    private String idType;
    private String birthday;

    public String getCNo() {
        return cNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getBirthday() {
        return birthday;
    }


    /**
     * 呼叫父類別初始化
     *
     * @param context 如果無法正常運作請傳入Application
     */
    public SubscribeNewsLastRecord(Context context) {
        super(context, "subscribeNewsLastRecord");
    }

    /**
     * 執行Insert指令
     *
     */
    public void insert(String cNo,String idType, String birthday) {
        try {
            // cNo is stored under the name "cardNo", which setData reads back; a null argument
            // drops its key, so it reads back as null.
            JSONObject data = new JSONObject() {{
                put("cardNo", cNo);
                put("idType", idType);
                put("birthday", birthday);
            }};

            // Written under the fixed key "subscribeNewsLastRecord", so each insert replaces the
            // previous one; if a put throws, nothing is written.
            pref.edit()
                    .putString("subscribeNewsLastRecord", data.toString())
                    .apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把資料放進Class內
     * 需要執行這個方法才可以透過getXXXX 取得資料
     *
     * @param tn //SharedPreferences 的 key
     */
    public void setData(String tn) {
        // Cleared first so a failed read leaves nulls instead of the values from an earlier call.
        cNo = null;
        idType = null;
        birthday = null;
        try {
            // A missing key yields "", which fails to parse, so the fields stay null.
            // A missing JSON key leaves its field null.
            String result = pref.getString(tn, "");
            JSONObject o = new JSONObject(result);

            cNo = o.optString("cardNo", null);
            idType = o.optString("idType", null);
            birthday = o.optString("birthday", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
