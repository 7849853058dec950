// Stand-in for the GroMore ad SDK (com.bytedance.msdk): the user closed ("不感兴趣") a native ad.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);
    void onCancel();
}
