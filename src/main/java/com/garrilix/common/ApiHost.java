/*
 * Returns the API base URL from a system property, with a local default, so the result ends with a
 * slash.
 */
package com.garrilix.common;

public class ApiHost {
    public static String getBaseUrl() {
        String url = System.getProperty("api.base.url", "http://localhost:8080/");
        return url.endsWith("/") ? url : url + "/";
    }
}
