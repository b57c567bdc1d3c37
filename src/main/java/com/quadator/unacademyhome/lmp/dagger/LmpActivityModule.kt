/*
 * Dagger bindings scoped to InstantConnectActivity supply its view model, a navigator and a
 * Context. The activity itself is exposed as the Context, so the navigator built here receives
 * that activity rather than an application context.
 */
package com.quadator.unacademyhome.lmp.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.lmp.InstantConnectActivity
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import dagger.Module
import dagger.Provides

@Module
class LmpActivityModule {

    /**
     * Using the activity as the ViewModelProvider owner returns the same LmpViewModel instance for
     * every request made during that activity's lifetime.
     */
    @Provides
    fun providesLmpViewModel(
        activity: InstantConnectActivity,
        factory: AppViewModelFactory
    ): LmpViewModel =
        ViewModelProvider(activity, factory)[LmpViewModel::class.java]

    @Provides
    fun providesPreSubscriptionNavigator(
        context: Context,
        navigator: NavigationInterface
    ): PreSubscriptionNavigator = PreSubscriptionNavigator(context, navigator)

    /**
     * Unscoped, so Dagger calls this on each request, but every call returns the same activity
     * object.
     */
    @Provides
    fun provideContext(
        instantConnectActivity: InstantConnectActivity
    ): Context = instantConnectActivity
}
