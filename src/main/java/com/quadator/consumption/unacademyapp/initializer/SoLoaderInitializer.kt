package com.quadator.consumption.unacademyapp.initializer

import android.content.Context

import androidx.startup.Initializer

import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class SoLoaderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        (context as? QuadatorApplication)?.let {
            // The result is stored on the application. isNativeLibraryPresent is not set when the
            // context is not an QuadatorApplication.
            it.isNativeLibraryPresent = isJSCPresent()
        }
    }

    // True when the "jsc" native library can be loaded.
    fun isJSCPresent(): Boolean {
        var isJSCPresent = true
        try {
            // A missing library throws UnsatisfiedLinkError, which is an Error, not an Exception,
            // so it needs its own catch.
            System.loadLibrary("jsc")
        } catch (exception: UnsatisfiedLinkError) {
            isJSCPresent = false
        } catch (e: Exception) {
            isJSCPresent = false
        }
        return isJSCPresent
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
