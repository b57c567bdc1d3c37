/*
 * Registers an androidx.startup initializer whose create does nothing and which depends on no
 * other initializers.
 */
package com.quadator.app.initializer

import android.content.Context
import androidx.startup.Initializer

class AkamaiInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
