/*
 * Dagger module with an unscoped provider, so each request builds a new AnomalyDeviceDetector from
 * the Application.
 */
package com.quadator.app.dagger.modules

import android.app.Application
import com.quadator.consumption.unacademyapp.utils.AnomalyDeviceDetector
import dagger.Module
import dagger.Provides

@Module
class AnomalyDeviceDetectorModule {

    @Provides
    fun provideAnomalyDetector(application: Application): AnomalyDeviceDetector {
        return AnomalyDeviceDetector(application)
    }
}
