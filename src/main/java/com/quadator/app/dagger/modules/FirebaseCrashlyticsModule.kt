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

    /**
     * The older screens (c.u. LoginActivity, TrueCallerLoginDialog) take the basestylemodule copy of
     * the interface: it reports through the same helper.
     */
    @Provides
    fun provideBaseStyleFirebaseCrashlytics(
        crashlytics: FirebaseCrashlyticsInterface
    ): com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface =
        object : com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface {
            override fun logException(exception: Exception) = crashlytics.logException(exception)
        }

}
