// Stand-in for the GDT ad SDK's ad activity (com.qq.e.ads): the app only tells it apart from its own screens.
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
