/*
 * A singleton function object that builds a new InnerSplashPresenter from the given Activity.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity

internal object InnerSplashPresenterCompanionClosure : (Activity) -> InnerSplashPresenter {
    override fun invoke(activity: Activity): InnerSplashPresenter {
        return InnerSplashPresenter(activity)
    }
}
