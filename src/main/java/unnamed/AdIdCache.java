/*
 * Keeps an ad configuration bean in memory and persisted in KeyValueStore as a Base64-encoded
 * Java-serialized string under AD_CACHE_CONFIG. The static initializer restores it once when the
 * class loads, and saveConfig replaces it and writes it back. Each id getter reads one field of
 * the bean's aid list and falls back to a fixed placeholder when the bean, the list or the id is
 * missing or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public class AdIdCache {

    /**
     * Null until the static block restores a stored bean or saveConfig sets one, so every getter
     * null-checks it and its aid list before reading.
     */
    private static AdIdConfigBean sAdIdConfigBean;
    public static String token;

    static {
        // Malformed Base64 or bytes that no longer deserialize into the current class are caught
        // here and leave sAdIdConfigBean null, so the getters return their placeholders.
        try {
            String string = KeyValueStore.getString("AD_CACHE_CONFIG", "");
            if (!TextUtils.isEmpty(string)) {
                byte[] decode = Base64.getDecoder().decode(string);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                sAdIdConfigBean = (AdIdConfigBean) objectInputStream.readObject();
                objectInputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so it is assigned even when loading throws.
        token = "YOUR_TOKEN";
    }

    public static String getCqpId() {
        // Example: a bean whose cqp id is an empty string fails the isEmpty check and yields the
        // placeholder, just as a null bean does.
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getCqp_id())) {
            return sAdIdConfigBean.getAid_list().getCqp_id();
        } else {
            return "YOUR_CQP_AD_ID";
        }
    }

    public static String getCqpIdWithFullScreen() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getFull_screen_id())) {
            return sAdIdConfigBean.getAid_list().getFull_screen_id();
        } else {
            return "YOUR_FULL_SCREEN_AD_ID";
        }
    }

    public static String getSplashId() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getSplash_id())) {
            return sAdIdConfigBean.getAid_list().getSplash_id();
        } else {
            return "YOUR_SPLASH_AD_ID";
        }
    }

    /**
     * Same lookup and fallback as getSplashId.
     */
    public static String getSplashAdId() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getSplash_id())) {
            return sAdIdConfigBean.getAid_list().getSplash_id();
        } else {
            return "YOUR_SPLASH_AD_ID";
        }
    }

    public static String getFullScreenId() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getFull_screen_id())) {
            return sAdIdConfigBean.getAid_list().getFull_screen_id();
        } else {
            // Unlike the other getters the fallback is an empty string, and the isOldUser result
            // is not used, so the call only reads and logs the flag.
            isOldUser();
            return "";
        }
    }

    public static String getRewardId() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getReward_id())) {
            return sAdIdConfigBean.getAid_list().getReward_id();
        } else {
            return "YOUR_REWARD_AD_ID";
        }
    }

    public static String getCqpHjId() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getCqp_hj_id())) {
            return sAdIdConfigBean.getAid_list().getCqp_hj_id();
        } else {
            return "YOUR_CQP_AD_ID";
        }
    }

    /**
     * Reads the KEY_IS_OLD_USER flag, defaulting to false when it was never stored.
     */
    public static boolean isOldUser() {
        boolean oldUser = KeyValueStore.getBoolean("KEY_IS_OLD_USER", false);
        AppLogger.d("AdCodeIdUtils", "AdCodeUtils isOldUser = " + oldUser);
        return oldUser;
    }

    public static String getFeedId() {
        if (sAdIdConfigBean != null && sAdIdConfigBean.getAid_list() != null && !TextUtils.isEmpty(sAdIdConfigBean.getAid_list().getFeed_id())) {
            return sAdIdConfigBean.getAid_list().getFeed_id();
        } else {
            return "YOUR_FEED_AD_ID";
        }
    }

    public static void saveConfig(AdIdConfigBean body) {
        // The in-memory bean is replaced before serializing, so getters see the new value even if
        // persisting throws; a null body is written and read back as null.
        sAdIdConfigBean = body;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(sAdIdConfigBean);
            String encoded = Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray());
            KeyValueStore.putString("AD_CACHE_CONFIG", encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These fixed values do not depend on the loaded configuration.
     */
    public static String getFixedKey() {
        return "YOUR_AD_CODE_ID";
    }

    public static String getFixedSecret() {
        return "YOUR_AD_CODE_ID";
    }

    public static String getFixedCode() {
        return "YOUR_APP_ID";
    }
}
