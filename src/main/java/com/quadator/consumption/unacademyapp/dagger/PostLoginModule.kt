/*
 * Dagger module that binds the PostLogin interface to PostLoginImpl, passing each injected
 * dependency straight to its constructor. Because the method has no scope annotation, every
 * request for PostLogin gets a new instance.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.squareup.moshi.Moshi
import com.quadator.auth.common.repository.PostLogin
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.setup.api.SetupNavigation

import dagger.Module
import dagger.Provides

@Module
class PostLoginModule {
    /**
     * Dagger resolves each parameter from the component graph. The arguments are passed by
     * position, so their order must match the PostLoginImpl constructor.
     */
    @Provides
    fun providePostLogin(
        appSharedPreference: AppSharedPreference,
        miscHelper: MiscHelperInterface,
        onBoardingEvents: OnboardingEvents,
        setupNavigation: SetupNavigation,
        bugSnagInterface: BugSnagInterface,
        deeplinkDelegateInterface: DeeplinkDelegateInterface,
        moshi: Moshi
    ): PostLogin {
        return PostLoginImpl(
            appSharedPreference,
            miscHelper,
            onBoardingEvents,
            setupNavigation,
            bugSnagInterface,
            deeplinkDelegateInterface,
            moshi
        )
    }
}
