package com.quadator.consumption.unacademyapp

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink

object AppLoaderIntents {
    @Keep
    @WebDeepLink
    @JvmStatic
    fun reactNativeScreensIntent(context: Context): Intent {
        // CLEAR_TOP reuses a running QuadatorReactActivity in the task and finishes activities
        // stacked above it.
        return Intent(context, QuadatorReactActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
