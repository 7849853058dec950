// Stand-in for the Kuaishou ad SDK's ad activity (com.kwad.sdk.api.proxy.app): the app only tells it apart from its own screens.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
