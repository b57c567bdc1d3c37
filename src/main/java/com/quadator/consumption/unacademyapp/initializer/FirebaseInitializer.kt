/*
 * Initializes the default Firebase app from the startup context through androidx.startup, without
 * waiting on any other initializer.
 */
package com.quadator.consumption.unacademyapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
