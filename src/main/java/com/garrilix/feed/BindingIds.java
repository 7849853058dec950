/*
 * Each value equals the key under which DataBinderMapperImpl stores that variable's name, so VM,
 * 19, is vm there and ALL, 0, is _all. Changing a number here without that table breaks the match.
 */
package com.garrilix.feed;

/**
 * Ids of the data binding variables used by this module's layouts.
 */
public class BindingIds {

    public static final int CALLBACK = 1;

    public static final int CLICK = 2;

    public static final int CONTENT = 3;

    public static final int CONTROLLER = 4;

    public static final int M_USER_MONEY = 11;

    public static final int USER_MONEY = 18;

    public static final int WITHDRAW_ON_CLICK = 20;

    public static final int VM = 19;

    public static final int NEED_VIDEO = 13;

    public static final int MONEY_WITHDRAW_ON_CLICK = 12;

    public static final int ALL = 0;

    public static final int M_GET_MONEY = 9;

    public static final int RENT_COUNT = 14;

    public static final int ITEM = 8;

    public static final int SEND_ON_CLICK = 16;

    public static final int RESOURCE = 15;
}
