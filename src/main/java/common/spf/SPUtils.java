package common.spf;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.socks.library.KLog;

import common.EncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static common.spf.SPUtilsConstants.CAR;
import static common.spf.SPUtilsConstants.NAME;
import static common.spf.SPUtilsConstants.PHONE;

/**
 * SharedPreferences
 */
public class SPUtils {

    /**
     * One instance per preference file name. The CAR, PHONE and NAME keys are stored
     * RSA-encrypted. Every other key is stored as plain text.
     */
    private SharedPreferences sp;
    private EncryptUtil encryptUtil;
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    /**
     * Constructor.
     *
     * @param spName The name of sp.
     */
    private SPUtils(Context context, final String spName) {
        encryptUtil = new EncryptUtil(context);
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Return the single {@link SPUtils} instance.
     *
     * @param spName The name of sp.
     * @return the single {@link SPUtils} instance
     */
    public static SPUtils getInstance(Context context, String spName) {
        // Double-checked lookup. The map is a plain HashMap, so the second lookup and the insert
        // happen under the class lock. The context passed on later calls is ignored once an
        // instance exists.
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                spUtils = SP_UTILS_MAP.get(spName);
                if (spUtils == null) {
                    spUtils = new SPUtils(context ,spName);
                    SP_UTILS_MAP.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Return the string value in sp.
     *
     * @param key The key of sp.
     * @return the string value if sp exists or an empty string otherwise
     */
    public String getString(@NonNull final String key) {
        // Only CAR, PHONE and NAME go through decryption. Any other key returns the raw stored
        // value, or "" if it is absent.
        switch (key) {
            case CAR:
            case PHONE:
            case NAME:
                String security = getSecurity(key);
            KLog.e("05005", "key :" + key );
                return security;
        }
            return sp.getString(key, "");
    }

    /**
     * Return the string value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if sp doesn't exist.
     * @return the string value if sp exists or {@code defaultValue} otherwise
     */
    public String getString(@NonNull final String key, final String defaultValue) {
        // This overload never decrypts. For CAR, PHONE or NAME it returns the stored ciphertext.
        return sp.getString(key, defaultValue);
    }

    /**
     * Put string value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void putString(@NonNull final String key, final String value) {
        // Must stay matched with the key list in getString(key), or values written encrypted would
        // be read back raw, or the reverse.
        switch (key) {
            case CAR:
            case PHONE:
            case NAME:
                putSecurity(key, value);
            KLog.e("05005", "key :" + key );
                break;
            default:
                sp.edit().putString(key, value).apply();
        }
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }


    public int getInt(@NonNull final String key) {
        // -1 is returned when the key is absent, so -1 cannot be told apart from a stored -1.
        return sp.getInt(key, -1);
    }

    public void putInt(@NonNull final String key, final int needInt) {
        sp.edit().putInt(key, needInt).apply();
    }


    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(@NonNull final String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(@NonNull final String key, final boolean needBool) {
        sp.edit().putBoolean(key, needBool).apply();
    }

    public float getFloat(@NonNull final String key) {
        return sp.getFloat(key, 0);
    }

    public void putFloat(@NonNull final String key, final float needFloat) {
        sp.edit().putFloat(key, needFloat).apply();
    }

    public void putSecurity(String key, String value) {
        // If encryption throws, encStr stays null and the key is written as null.
        String encStr = null;
        try {
            // A null value throws here before the try can help, because value.getBytes() is called
            // inside it but the NullPointerException is caught and null is stored.
            encStr = encryptUtil.encryptRSA(value.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp.edit().putString(key, encStr).apply();
    }


    public String getSecurity(String key) {
        String str=sp.getString(key, "");
        String decStr = "";
        try {
            // An absent key decrypts from "". Whatever decryptRSA does with that decides the
            // result.
            decStr = new String(encryptUtil.decryptRSA(str));
        } catch (Exception e) {
            e.printStackTrace();
            // Values stored before encryption was introduced are re-stored encrypted
            if (e.toString().equals("javax.crypto.IllegalBlockSizeException") || e.toString().equals("java.lang.IllegalArgumentException: bad base-64")) {
                // Re-stores the stored text encrypted, then reads it back. This recursion only
                // ends if the second decrypt succeeds or fails with a different exception.
                putSecurity(key, str);
                decStr = getSecurity(key);
            }
        }
        KLog.i("05005", key + " decrypted");
        return decStr;
    }


    public <T> ArrayList<T> getArrayList(String key, Class<T> classZ) {
        // Uses the plain overload, so list keys are never decrypted, even if one equals CAR, PHONE
        // or NAME.
        String json = getString(key, "");
        ArrayList<T> viewTimeModels = new ArrayList<>();
        if (!json.equals("")) {
            try {
                // If the stored JSON is not an array, or an element cannot be parsed, the elements
                // parsed so far are kept and the rest are dropped.
                Iterator<JsonElement> iterator = new JsonParser().parse(json).getAsJsonArray().iterator();
                while (iterator.hasNext()) {
                    viewTimeModels.add(new Gson().fromJson(iterator.next(), classZ));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return viewTimeModels;
    }

    public <T> void setArrayList(String key, ArrayList<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Goes through putString, so a key of CAR, PHONE or NAME would encrypt the JSON.
        putString(key, json);
    }
}
