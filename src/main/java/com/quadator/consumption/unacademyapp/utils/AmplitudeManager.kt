package com.quadator.consumption.unacademyapp.utils

import android.app.Application
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app's one Amplitude client. It is built on the first getAmplitude() call, so nothing
 * is set up for processes or screens that never send an event.
 */
@Singleton
class AmplitudeManager @Inject constructor(private val application: Application) {

    private var amplitude: Amplitude? = null

    val isInitialized: Boolean
        get() = amplitude != null

    @Synchronized
    fun getAmplitude(): Amplitude {
        return amplitude ?: Amplitude(
            Configuration(
                apiKey = AMPLITUDE_API_KEY,
                context = application.applicationContext
            )
        ).also { amplitude = it }
    }

    fun setUserId(userId: String?) {
        getAmplitude().setUserId(userId)
    }

    companion object {
        const val AMPLITUDE_API_KEY = "AMPLITUDE_API_KEY_PLACEHOLDER"
    }
}
