/*
 * Integer ids that the binding code compares against to select variables.
 */
package com.common.web;

public class BindingIds {

    public static final int callback = 1;
    public static final int all = 0;
    public static final int errorDescription = 6;
    public static final int isTransparent = 7;
}
