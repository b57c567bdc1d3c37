/*
 * Sets up the DeviceIdFactory singleton with the application and a fixed string at startup,
 * without depending on other initializers.
 */
package com.quadator.app.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.quadator.auth.login.util.DeviceIdFactory

class DeviceIdInitializer : Initializer<Unit> {

    /**
     * Acts only when the given context is itself an Application; otherwise initialization is
     * skipped silently.
     */
    override fun create(context: Context) {
        (context as? Application)?.let { application ->
            DeviceIdFactory.initInstance(application, "com.unacademyapp")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
