/*
 * An androidx.startup initializer that registers the Application with Intercom's
 * LateInitializationPreparer singleton. It declares no dependencies, so startup may run it in any
 * order relative to others.
 */
package com.quadator.consumption.unacademyapp.initializer

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import io.intercom.android.sdk.LateInitializationPreparer

class IntercomInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Any other kind of context is ignored, and nothing is registered.
        if (context is Application) {
            val lateInitializationPreparer: LateInitializationPreparer =
                LateInitializationPreparer.getInstance()
            lateInitializationPreparer.register(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
