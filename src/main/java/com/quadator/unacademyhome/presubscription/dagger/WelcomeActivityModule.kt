/*
 * Dagger module wiring WelcomeHomeActivity: it binds the activity as Context, uses that Context
 * with NavigationInterface to build WelcomeNavigator, and fetches WelcomeViewModel from the
 * activity's ViewModelStore via AppViewModelFactory.
 */
package com.quadator.unacademyhome.presubscription.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.presubscription.navigation.WelcomeNavigator
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel
import dagger.Module
import dagger.Provides

@Module
class WelcomeActivityModule {

    @Provides
    fun providesWelcomeViewModel(activity: WelcomeHomeActivity, factory: AppViewModelFactory):WelcomeViewModel{
        // Store-backed, so repeated calls and a recreated activity get the same WelcomeViewModel.
        return ViewModelProvider(activity,factory).get(WelcomeViewModel::class.java)
    }

    @Provides
    fun providesWelcomeNavigator(context: Context, navigator: NavigationInterface): WelcomeNavigator {
        // The context comes from provideContext below, so it is the activity.
        return WelcomeNavigator(context,navigator)
    }

    /**
     * Any Context requested from a graph including this module resolves to the
     * WelcomeHomeActivity.
     */
    @Provides
    fun provideContext(welcomeHomeActivity: WelcomeHomeActivity): Context = welcomeHomeActivity
}
