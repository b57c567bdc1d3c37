/*
 * Dagger module that binds BugSnagInterface to one BugSnagHelper instance, scoped by @Singleton.
 */
package com.quadator.consumption.unacademyapp.bugsnag

import com.quadator.core.applicatonHelpers.BugSnagInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BugSnagModule {

    @Provides
    @Singleton
    fun provideBugSnagInterface(): BugSnagInterface {
        return BugSnagHelper()
    }
}
