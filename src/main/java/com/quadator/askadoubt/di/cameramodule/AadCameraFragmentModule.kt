/*
 * Builds the camera fragment's error handler from a Context and the Bugsnag and Crashlytics
 * reporting interfaces.
 */
package com.quadator.askadoubt.di.cameramodule

import android.content.Context

import com.quadator.askadoubt.helper.camera.AadCameraXErrorHandler
import com.quadator.askadoubt.helper.camera.AadCameraXErrorHandlerImpl
import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

import dagger.Module
import dagger.Provides

@Module
class AadCameraFragmentModule {

    @Provides
    fun provideCameraExceptionClass(
        context: Context,
        bugSnagInterface: BugSnagInterface,
        crashlyticsInterface: FirebaseCrashlyticsInterface
    ): AadCameraXErrorHandler = AadCameraXErrorHandlerImpl(
        context,
        bugSnagInterface,
        crashlyticsInterface
    )

    /**
     * Unlike the other fragment modules, the Context here is the hosting activity from
     * requireActivity, which throws if the fragment is not attached.
     */
    @Provides
    fun provideContext(fragment: AadCameraFragment): Context = fragment.requireActivity()
}
