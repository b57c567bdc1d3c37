/*
 * Builds the welcome screen's dependencies from the WelcomeHomeActivity instance: its ViewModel,
 * navigator and controller. The activity doubles as the Context binding, which both the navigator
 * and the controller consume, so the Context here is the activity and not an application context.
 */
package com.quadator.presubscription.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.presubscription.WelcomeController
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.navigation.WelcomeNavigator
import com.quadator.presubscription.ui.WelcomeHomeActivity
import com.quadator.presubscription.viewModel.WelcomeViewModel

import dagger.Module
import dagger.Provides

@Module
class WelcomeActivityModule {
    @Provides
    fun providesWelcomeViewModel(activity: WelcomeHomeActivity, factory: AppViewModelFactory): WelcomeViewModel {
        // Returns the ViewModel this activity already holds if one exists, so repeated injections
        // into the same activity share one instance.
        return ViewModelProvider(activity, factory).get(WelcomeViewModel::class.java)
    }

    @Provides
    fun providesWelcomeNavigator(context: Context, navigator: NavigationInterface): WelcomeNavigator {
        return WelcomeNavigator(context, navigator)
    }

    @Provides
    fun provideWelcomeController(context: Context,
                                 lmpSalesEvents: LmpSalesEventsInterface,
                                 commonEvents: CommonEventsInterface,
                                 liveMentorshipNavigation: LivementorshipNavigation): WelcomeController {
        return WelcomeController(context, lmpSalesEvents, commonEvents, liveMentorshipNavigation)
    }

    /**
     * An Activity is itself a Context, so it is returned directly; because it requires the
     * activity, this binding resolves only where WelcomeHomeActivity is in the graph.
     */
    @Provides
    fun provideContext(welcomeHomeActivity: WelcomeHomeActivity): Context {
        return welcomeHomeActivity
    }
}
