/*
 * Wraps one private SharedPreferences file holding the account, password, ad popup serial list,
 * last ad popup index and main menu JSON. A single instance and a single Editor are shared by all
 * callers. Every setter puts its value and commits at once, and every getter falls back to a
 * default when its key is absent.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

public class SharedPreferencesHelper {
    private final String app="App";
    private final String Password ="Password";
    private final String Account ="Account";
    public static String MainMenu ="MainMenu";
    public static String ADpopupSN ="ADpopupSN";
    public static String LastADpopupIndex ="LastADpopupIndex";
    private SharedPreferences sp;
    /**
     * One editor, made in the constructor and reused by every setter.
     */
    private SharedPreferences.Editor edit;
    private static SharedPreferencesHelper spHelper;

    /**
     * The name only matters on the first call; later calls get the instance already bound to that
     * file, whatever name they pass.
     */
    public static SharedPreferencesHelper getInstance(Context context, String name) {
        if (spHelper == null) {
            spHelper = new SharedPreferencesHelper(context, name);
        }
        return spHelper;
    }

    private SharedPreferencesHelper(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        edit = sp.edit();
    }

    public void savePassword(String passWord) {
        edit.putString(Password, passWord);
        edit.commit();
    }

    public String getPassword() {
        return sp.getString(Password, "");
    }

    public void saveAccount(String account) {
        edit.putString(Account, account);
        edit.commit();
    }

    public String getAccount() {
        return sp.getString(Account, "");
    }

    public void setADpopupSN(ArrayList<String> adPopSN) {
        try {
            // The list is stored as a string via ObjectSerializer; if serializing throws, the
            // method returns before commit and the stored value is left as it was.
            String serializedADpopupSN = ObjectSerializer.serialize(adPopSN);
            edit.putString(ADpopupSN, serializedADpopupSN);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("setADpopupSN ", " fail");
            return;
        }

        edit.commit();
        Log.v("setADpopupSN ", " success");
    }

    public ArrayList<String> getADpopupSN() {
        ArrayList<String> adPopSN = null;
        try {
            // The fallback is a serialized empty list, so a missing key yields an empty list; a
            // failed deserialize returns null instead.
            adPopSN = (ArrayList<String>) ObjectSerializer.deserialize(sp.getString(ADpopupSN, ObjectSerializer.serialize(new ArrayList<String>())));
            Log.v("getADpopupSN ", "success");
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("getADpopupSN ", "fail");
        }
        return adPopSN;
    }

    public void setLastADpopupIndex(int index) {
        Log.v("set LastADpopupIndex",String.valueOf(index));
        edit.putInt(LastADpopupIndex, index);
        edit.commit();
    }

    public int getLastADpopupIndex() {
        // Defaults to 0 when no index has been saved.
        int index = sp.getInt(LastADpopupIndex, 0);
        Log.v("get LastADpopupIndex",String.valueOf(index));
        return index;
    }

    /**
     * The key comes from the caller, so several menu entries can sit side by side in the same
     * file.
     */
    public void setMainMenu(String key, String menuContentJson) {
        edit.putString(key, menuContentJson);
        edit.commit();
    }

    public String getMainMenu(String key) {
        return sp.getString(key,"");
    }

}
