// Stand-in for com.zzxy.httplibrary.AdKeyManager: keeps the ad platform keys per group in memory.
package com.zzxy.httplibrary;

import java.util.HashMap;
import java.util.Map;

public class AdKeyManager {
    private static final AdKeyManager INSTANCE = new AdKeyManager();
    private final Map<String, String[]> keys = new HashMap<>();

    public static AdKeyManager getInstance() { return INSTANCE; }

    public synchronized void setAdKeys(String baidu, String tencent, String k3, String k4, String k5, String k6, String type) {
        keys.put(type, new String[]{baidu, tencent, k3, k4, k5, k6});
    }

    /** Removes one key (by value) from the group, or the whole group when key is null. */
    public synchronized void removeAdKeys(String key, String type) {
        String[] group = keys.get(type);
        if (key == null || group == null) { keys.remove(type); return; }
        for (int i = 0; i < group.length; i++) if (key.equals(group[i])) group[i] = null;
    }

    /** The keys of a group in setAdKeys order, or null. */
    public synchronized String[] getAdKeys(String type) {
        String[] group = keys.get(type);
        return group == null ? null : group.clone();
    }
}
