/*
 * Provides the session id API as a Dagger binding. It builds one SessionIdManager and shares it
 * with a lifecycle observer and a crash handler, all wrapped in SessionIdImpl.
 */
package com.quadator.app.dagger.modules

import android.app.Application

import com.quadator.sessionid.ApplicationLifecycleObserver
import com.quadator.sessionid.CrashExceptionHandler
import com.quadator.sessionid.SessionIdImpl
import com.quadator.sessionid.SessionIdManager
import com.quadator.sessionid.api.SessionIdApi
import dagger.Module
import dagger.Provides

@Module
class SessionIdModule {

    /**
     * With no scope annotation shown, Dagger runs this method for each injection, creating a new
     * manager each time.
     */
    @Provides
    fun providesSessionIdImpl(
        application: Application,
    ): SessionIdApi {

        val sessionApi = SessionIdManager(application)
        // The handler set before this call is captured and passed to CrashExceptionHandler along
        // with the manager.
        val prevHandler = Thread.getDefaultUncaughtExceptionHandler()

        return SessionIdImpl(
            sessionApi,
            ApplicationLifecycleObserver(sessionApi),
            CrashExceptionHandler(sessionApi, prevHandler),
        )
    }
}
