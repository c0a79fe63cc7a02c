/*
 * Opens a named SharedPreferences file through EncryptedSharedPreferences, using an AES256-GCM
 * master key, for subclasses to use through getPref.
 */
package org.mitetia.phonereg.dataclass;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public class BaseData {
    protected String mSpName;
    protected Context mContext;
    protected SharedPreferences pref = null;

    public BaseData(Context context, String spName) {
        mSpName = spName;
        mContext = context;
        pref=getSP();
    }

    public SharedPreferences getPref() {

        // If the encrypted store could not be opened, the plain file of the same name is cleared
        // with a synchronous commit and opening is tried once more; pref stays null if that retry
        // also fails.
        if(pref == null) {
            SharedPreferences temp = mContext.getSharedPreferences(mSpName, 0);
            temp.edit().clear().commit();
            pref=getSP();
        }
        return pref;
    }

    private SharedPreferences getSP() {
        SharedPreferences spref = null;
        try {
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            spref = EncryptedSharedPreferences.create(
                    mSpName,
                    masterKeyAlias,
                    mContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            // A failure is only logged, so getSP returns null and the constructor leaves pref null
            // for getPref to retry.
            Log.d("errorEncrypted", e.toString());
        }
        return spref;
    }
}
