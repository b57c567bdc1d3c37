/*
 * Dagger module that supplies activity-scoped objects for InstantConnectActivity: a
 * LmpSalesViewModel, the activity itself as Context, and a LmpSalesNavigator built from that
 * Context and a NavigationInterface. Because of @ActivityScope, one activity component reuses a
 * single instance of each.
 */
package com.quadator.livementorship.lmpsales.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.lmpsales.InstantConnectActivity
import com.quadator.livementorship.lmpsales.navigator.LmpSalesNavigator
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.ActivityScope

@Module
class LmpActivityModule {
    @ActivityScope
    @Provides
    fun providesLmpViewModel(
        activity: InstantConnectActivity,
        factory: AppViewModelFactory
    ): LmpSalesViewModel {
        // ViewModelProvider keyed to the activity returns the stored ViewModel across
        // configuration changes, and asks the factory to build one only when none exists yet.
        return ViewModelProvider(activity, factory).get(LmpSalesViewModel::class.java)
    }

    @ActivityScope
    @Provides
    fun provideContext(instantConnectActivity: InstantConnectActivity): Context {
        // Binding Context to the activity gives consumers, such as the navigator below, an
        // activity context tied to that activity's lifetime.
        return instantConnectActivity
    }

    @ActivityScope
    @Provides
    fun providesPreSubscriptionNavigator(
        context: Context,
        navigator: NavigationInterface
    ): LmpSalesNavigator {
        return LmpSalesNavigator(context, navigator)
    }
}
