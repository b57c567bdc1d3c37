/*
 * Initializes the Facebook SDK with the startup context through androidx.startup, with no
 * initializer dependencies.
 */
package com.quadator.consumption.unacademyapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk

class FacebookSdkInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        FacebookSdk.sdkInitialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
