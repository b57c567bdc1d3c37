/*
 * Dagger module that exposes the pay-in-parts view models by asking a ViewModelProvider scoped to
 * the PayInPartsActivity and backed by the shared AppViewModelFactory. Repeated injections within
 * one activity therefore receive the same stored instance.
 */
package com.quadator.payinparts.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.viewModel.PIPHomeViewModel
import com.quadator.payinparts.viewModel.PIPViewModel
import dagger.Provides
import dagger.Module

@Module
class PayInPartsActivityModule {

    @Provides
    fun providesPIPViewModel(activity: PayInPartsActivity, factory: AppViewModelFactory): PIPViewModel{
        return ViewModelProvider(activity, factory).get(PIPViewModel::class.java)
    }

    @Provides
    fun providesPIPHomeViewModel(activity: PayInPartsActivity, factory: AppViewModelFactory): PIPHomeViewModel{
        // The factory only runs when the activity's store holds no PIPHomeViewModel yet.
        return ViewModelProvider(activity, factory).get(PIPHomeViewModel::class.java)
    }

}
