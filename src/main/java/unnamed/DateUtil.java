/*
 * Answers whether a once-per-day action keyed by a numeric code has already happened today, and
 * throttles phone-permission prompts to one every two days. isToday maps each code to a
 * KeyValueStore key, reads the date saved there and compares it with today's date from
 * getTodayDate. shouldRequestPhonePermission keeps its own millisecond timestamp in the same store
 * and resets it each time it says yes. Both methods use the device clock and default time zone, so
 * moving the clock shifts their answers.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * The result is true only when the value stored under the code's key equals today's date as a
     * yyyy-MM-dd string, so whatever writes these keys must use that same pattern (as getTodayDate
     * produces). A code with no case here, or a key never written, leaves the initial or default
     * value in dateStr, and the result comes from comparing that with today's date.
     */
    public static boolean isToday(int code) {
        String dateStr = "";
        // Codes are sparse (1–13, 35, 36, 39–42, 44–63, 1005–1008); a new code needs its own case
        // or it falls through to default and never selects a key.
        switch (code) {
            case 1:
                dateStr = KeyValueStore.getString("KEY_SPLASH_CLICK_DATE", "");
                break;
            case 2:
                dateStr = KeyValueStore.getString("KEY_FEED_CLICK_DATE", "");
                break;
            case 3:
                dateStr = KeyValueStore.getString("KEY_REWARD_CLICK_DATE", "");
                break;
            case 4:
                dateStr = KeyValueStore.getString("KEY_EXIT_RED", "");
                break;
            case 5:
                dateStr = KeyValueStore.getString("KEY_AD_FULL_SCREEN_VIDEO", "");
                break;
            case 6:
                dateStr = KeyValueStore.getString("KEY_AD_USERWALLETVIEW", "");
                break;
            case 7:
                dateStr = KeyValueStore.getString("KEY_CP_AD_LIFE", "");
                break;
            case 8:
                dateStr = KeyValueStore.getString("KEY_CP_AD_PASS_RED", "");
                break;
            case 9:
                dateStr = KeyValueStore.getString("KEY_CP_AD_OPEN_RED", "");
                break;
            case 10:
                dateStr = KeyValueStore.getString("KEY_CP_AD_OPEN_ANSWER", "");
                break;
            case 11:
                dateStr = KeyValueStore.getString("KEY_EXIT_APP_TIPS", "");
                break;
            case 12:
                dateStr = KeyValueStore.getString("KEY_SET_WALLPAPER", "");
                break;
            case 13:
                dateStr = KeyValueStore.getString("KEY_DP_REWARD", "");
                break;
            case 35:
                dateStr = KeyValueStore.getString("KEY_TOOL_SIGN_IN_ALWAYS", "");
                break;
            case 36:
                dateStr = KeyValueStore.getString("KEY_XXL_STEP_DATE", "");
                break;
            case 39:
                dateStr = KeyValueStore.getString("KEY_INIT_STEP_DATE", "");
                break;
            case 40:
                dateStr = KeyValueStore.getString("KEY_CP_LOTTERY", "");
                break;
            case 41:
                dateStr = KeyValueStore.getString("KEY_CP_FLOP", "");
                break;
            case 42:
                dateStr = KeyValueStore.getString("KEY_CP_LUCK_RED", "");
                break;
            case 44:
                dateStr = KeyValueStore.getString("KEY_CP_TAB_CCY", "");
                break;
            case 45:
                dateStr = KeyValueStore.getString("KEY_CP_TAB_ME", "");
                break;
            case 46:
                dateStr = KeyValueStore.getString("KEY_CP_TX", "");
                break;
            case 47:
                dateStr = KeyValueStore.getString("KEY_STEP_TX_DIALOG", "");
                break;
            case 48:
                dateStr = KeyValueStore.getString("KEY_STEP_CHAPING", "");
                break;
            case 49:
                dateStr = KeyValueStore.getString("KEY_SHOW_DAY_TX_SHARE", "");
                break;
            case 50:
                dateStr = KeyValueStore.getString("KEY_TAB_CHANGE_CP", "");
                break;
            case 51:
                dateStr = KeyValueStore.getString("KEY_SHOW_RANDOM_TX", "");
                break;
            case 52:
                dateStr = KeyValueStore.getString("KEY_SHOW_ANSWER_LEVEL", "");
                break;
            case 53:
                dateStr = KeyValueStore.getString("KEY_USER_CENTER", "");
                break;
            case 54:
                dateStr = KeyValueStore.getString("KEY_ENTER_CHB", "");
                break;
            case 55:
                dateStr = KeyValueStore.getString("KEY_ENTER_WITHDRAW_PAGE", "");
                break;
            case 56:
                dateStr = KeyValueStore.getString("KEY_ENTER_WITHDRAW_PAGE_AD", "");
                break;
            case 57:
                dateStr = KeyValueStore.getString("KEY_ENTER_TCHBQ", "");
                break;
            case 58:
                dateStr = KeyValueStore.getString("KEY_ENTER_WIN_ANSWER", "");
                break;
            case 59:
                dateStr = KeyValueStore.getString("KEY_ENTER_CLASSIC_ANSWER", "");
                break;
            case 60:
                dateStr = KeyValueStore.getString("KEY_ENTER_RED_HOME", "");
                break;
            case 61:
                dateStr = KeyValueStore.getString("KEY_SIGN_DIALOG_HOME", "");
                break;
            case 62:
                dateStr = KeyValueStore.getString("KEY_CLOCK_IN_DATE", "");
                break;
            case 63:
                dateStr = KeyValueStore.getString("KEY_ENTER_CHAT_GROUP", "");
                break;
            case 1005:
                dateStr = KeyValueStore.getString("KEY_HOME_TAB_WIFI", "");
                break;
            case 1006:
                dateStr = KeyValueStore.getString("KEY_HOME_TAB_VIDEO", "");
                break;
            case 1007:
                dateStr = KeyValueStore.getString("KEY_HOME_TAB_CCY", "");
                break;
            case 1008:
                dateStr = KeyValueStore.getString("KEY_HOME_TAB_ME", "");
                break;
            default:
                break;
        }

        // The date is formatted in the default time zone, so "today" changes at local midnight,
        // and a stored value from the previous local day stops matching at that moment.
        String today = getTodayDate();
        return TextUtils.isEmpty(today) || today.equals(dateStr);
    }

    /**
     * Returns true on the first call ever and then at most once per two-day window; each true
     * result stores the current time, so the next window is measured from that moment.
     */
    public static boolean shouldRequestPhonePermission() {
        long time = KeyValueStore.getLong("KEY_PHONE_PERMISSION_TIME", 0);
        long current = System.currentTimeMillis();
        // A stored value of 0 is the default for a missing key, so it marks "never asked": the
        // current time is recorded and the first request is allowed.
        if (time == 0) {
            KeyValueStore.putLong("KEY_PHONE_PERMISSION_TIME", current);
            return true;
        }
        // The window is 2*24*60*60*1000 = 172,800,000 ms, which still fits in an int. Example:
        // stored at T, called at T + 86,400,000 (one day) gives a difference that is not greater
        // than the window, so false; at exactly two days it is still false because the test is
        // strictly greater. If the clock moves backwards, the difference is negative and the
        // result stays false until real time passes the window.
        if (current - time > (2 * 24 * 60 * 60 * 1000)) {
            KeyValueStore.putLong("KEY_PHONE_PERMISSION_TIME", current);
            return true;
        }
        return false;
    }

    public static String getTodayDate() {
        // A new SimpleDateFormat is created on each call because instances of that class are not
        // safe to share between threads. Zero-padded months and days keep the output a fixed ten
        // characters, so string equality in isToday is a valid date comparison.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
