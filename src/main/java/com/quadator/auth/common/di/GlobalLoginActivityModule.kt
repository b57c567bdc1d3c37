/*
 * Supplies GlobalLoginViewModel to Dagger from the Android ViewModel store, so the instance
 * belongs to the GlobalLoginActivity and not to the graph.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.GlobalLoginActivity
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class GlobalLoginActivityModule {
    @Provides
    fun provideGlobalLoginViewModel(activity: GlobalLoginActivity, factory: AppViewModelFactory): GlobalLoginViewModel {
        // ViewModelProvider returns the instance already stored for this activity when one exists;
        // the factory only builds it on the first request.
        return ViewModelProvider(activity,factory).get(GlobalLoginViewModel::class.java)
    }
}
