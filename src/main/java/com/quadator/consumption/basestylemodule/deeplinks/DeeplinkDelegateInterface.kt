package com.quadator.consumption.basestylemodule.deeplinks

import android.app.Activity
import com.airbnb.deeplinkdispatch.DeepLinkResult

/** Dispatches the deep link of an activity's intent to the screen registered for it. */
interface DeeplinkDelegateInterface {
    fun dispatchFrom(activity: Activity): DeepLinkResult
}
