package com.weldeza.home;

/**
 * The one table of binding variable ids. Other modules' BR classes extend it, so every module
 * uses the same numbers; 0 is "_all", which LiveData changes always report.
 */
public class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int click = 2;
    public static final int content = 3;
    public static final int controller = 4;
    public static final int errorDes = 5;
    public static final int errorDescription = 6;
    public static final int isTransparent = 7;
    public static final int item = 8;
    public static final int mGetMoney = 9;
    public static final int mIsTransparent = 10;
    public static final int mUserMoney = 11;
    public static final int moneyWithdrawOnClick = 12;
    public static final int needVideo = 13;
    public static final int rentCount = 14;
    public static final int resource = 15;
    public static final int sendOnClick = 16;
    public static final int type = 17;
    public static final int userMoney = 18;
    public static final int vm = 19;
    public static final int withdrawOnClick = 20;
    public static final int clickProxy = 21;
    public static final int viewModel = 22;
    public static final int taskType = 23;

    /** The name of a variable id, for the mappers' convertBrIdToString. */
    public static String name(int id) {
        for (java.lang.reflect.Field f : BR.class.getFields()) {
            try {
                if (f.getType() == int.class && f.getInt(null) == id) return f.getName();
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }
}
