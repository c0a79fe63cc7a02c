/*
 * Stores the last login's account, password and card number as one JSON string in an encrypted
 * SharedPreferences file, and reads it back into fields. The constructor must succeed first;
 * insert writes the record, and then setData with the same key loads it so the getters return
 * values.
 */
package org.mitetia.phonereg.dataclass;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上次登入資料的加密儲存class
 */
public class LevelTreatmentLoginLastRecord {
    /**
     * Stays null if the key or file setup in the constructor fails, after which insert and setData
     * throw NullPointerException.
     */
    private SharedPreferences pref;

    private String account;
    private String password;
    private String NHID;

    /**
     * 初始化
     * @param context 這個其實應該傳進Application就好
     */
    public  LevelTreatmentLoginLastRecord(Context context){
        String dbName = "levelTreatmentLoginLastRecord";

        try {
            // Gets or creates the AES-256-GCM master key in the Android Keystore and returns its
            // alias.
            String keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Preference names are encrypted deterministically with AES-256-SIV, so the same name
            // always finds the same stored entry; values use AES-256-GCM.
            pref = EncryptedSharedPreferences.create(
                    dbName,
                    keyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 執行Insert指令
     * @param account 身分證字號
     * @param password 查詢密碼
     * @param NHID 健保卡號
     */
    public void insert(String account,String password,String NHID){
        JSONObject data = null;
        try {
            // JSONObject.put drops a key whose value is null, so a null argument reads back as
            // null through optString in setData.
            data = new JSONObject(){{
                put("account",account);
                put("password",password);
                put("NHID",NHID);
            }};

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always uses the fixed key "levelTreatmentLoginLastRecord", so each insert replaces the
        // previous record; apply updates memory at once and writes to disk in the background.
        pref.edit()
                .putString("levelTreatmentLoginLastRecord", data.toString())
                .apply();
    }


    /**
     *  把資料放進Class內
     *  需要執行這個方法才可以透過getXXXX 取得資料
     * @param tn         //SharedPreferences 的 key
     */
    public void setData(String tn){
        // Cleared first so a failed read leaves nulls rather than values loaded by an earlier
        // call.
        account = null;
        password = null;
        NHID = null;
        try {
            // A missing key yields "", which fails to parse, so the fields stay null.
            // A missing JSON key leaves its field null.
            String result = pref.getString(tn,"");
            JSONObject o = new JSONObject(result);

            setAccount(o.optString("account", null));
            setPassword(o.optString("password", null));
            setNHID(o.optString("NHID", null));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //==========以下都屬於get set方法

    public SharedPreferences getPref() {
        return pref;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getNHID() {
        return NHID;
    }

    public void setPref(SharedPreferences pref) {
        this.pref = pref;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNHID(String NHID) {
        this.NHID = NHID;
    }
}
