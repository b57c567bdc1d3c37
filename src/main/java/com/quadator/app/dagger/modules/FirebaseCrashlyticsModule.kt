package com.quadator.app.dagger.modules

import com.quadator.consumption.unacademyapp.firebase.FirebaseCrashlyticsHelper
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

import dagger.Module
import dagger.Provides

@Module
class FirebaseCrashlyticsModule {

    /**
     * Unscoped binding, so every injection builds a new FirebaseCrashlyticsHelper instead of
     * sharing one.
     */
    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlyticsInterface = FirebaseCrashlyticsHelper()

}
