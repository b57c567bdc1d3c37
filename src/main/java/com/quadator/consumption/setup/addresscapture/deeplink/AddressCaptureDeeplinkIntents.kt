/*
 * Supplies the Intent a web deep link resolves to. It opens AddressCaptureActivity with only the
 * "isDeepLink" flag set, so the ids passed by the navigation entry points are absent.
 */
package com.quadator.consumption.setup.addresscapture.deeplink

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity

object AddressCaptureDeeplinkIntents {

    @JvmStatic
    @Keep
    @WebDeepLink
    fun provideAddressCaptureIntent(context: Context): Intent {
        return Intent(context, AddressCaptureActivity::class.java)
            .putExtra("isDeepLink", true)
    }
}
