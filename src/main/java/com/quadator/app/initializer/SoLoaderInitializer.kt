/*
 * Probes at startup whether the jsc native library loads and stores the result as UnApplication's
 * native-library-present flag, which BugsnagInitializer may also set false.
 */
package com.quadator.app.initializer

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import com.quadator.app.UnApplication

class SoLoaderInitializer : Initializer<Unit?> {

    override fun create(context: Context) {
        (context as? UnApplication)?.setNativeLibraryPresent(isJSCPresent())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    fun isJSCPresent(): Boolean {
        // Returns true only when System.loadLibrary succeeds; a link error or any other exception
        // yields false instead of failing startup.
        return try {
            System.loadLibrary("jsc")
            true
        } catch (e: UnsatisfiedLinkError) {
            false
        } catch (e: Exception) {
            false
        }
    }
}
