// Stand-in for the Baidu ad SDK's ad activity (com.baidu.mobads.sdk.api): the app only tells it apart from its own screens.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class MobRewardVideoActivity extends Activity {
}
