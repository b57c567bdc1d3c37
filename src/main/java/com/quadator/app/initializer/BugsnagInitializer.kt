/*
 * Loads two native libraries through ReLinker at startup, and if either fails to link, marks
 * native libraries as absent on UnApplication.
 */
package com.quadator.app.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.getkeepsafe.relinker.ReLinker
import com.quadator.app.UnApplication

class BugsnagInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        try {
            // If this first load fails, the second is never attempted. The catch casts the passed
            // context itself, not applicationContext, so a non-UnApplication context leaves the
            // flag unset.
            ReLinker.loadLibrary(context.applicationContext as? Application, "bugsnag-ndk")
            ReLinker.loadLibrary(context.applicationContext as? Application, "bugsnag-plugin-android-anr")
        } catch (e: UnsatisfiedLinkError) {
            (context as? UnApplication)?.setNativeLibraryPresent(false)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
