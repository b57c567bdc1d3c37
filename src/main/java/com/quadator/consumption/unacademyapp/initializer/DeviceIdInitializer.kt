package com.quadator.consumption.unacademyapp.initializer

import android.content.Context

import androidx.startup.Initializer

import com.quadator.consumption.unacademyapp.utils.DeviceIdFactory
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class DeviceIdInitializer : Initializer<Unit> {
    /**
     * Does nothing unless the context is an QuadatorApplication. It has no dependencies, so it
     * may run before any other initializer.
     */
    override fun create(context: Context) {
        (context as? QuadatorApplication)?.let {
            DeviceIdFactory.initInstance(it)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
