/*
 * Builds the single SessionIdApi for the app graph. One SessionIdManager is created from the
 * Application and shared by the lifecycle observer and the crash handler, so both act on the same
 * session state.
 */
package com.quadator.consumption.unacademyapp.dagger

import android.app.Application
import com.quadator.sessionid.ApplicationLifecycleObserver
import com.quadator.sessionid.CrashExceptionHandler
import com.quadator.sessionid.SessionIdImpl
import com.quadator.sessionid.SessionIdManager
import com.quadator.sessionid.api.SessionIdApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionIdModule {

    @Singleton
    @Provides
    fun providesSessionIdImpl(
        application: Application
    ): SessionIdApi {
        val sessionIdManager = SessionIdManager(application)
        // This is read before any of the objects below exist, so the crash handler receives
        // whatever default handler was installed when this provider ran.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        return SessionIdImpl(
            sessionIdManager,
            ApplicationLifecycleObserver(sessionIdManager),
            CrashExceptionHandler(sessionIdManager, previousHandler)
        )
    }
}
