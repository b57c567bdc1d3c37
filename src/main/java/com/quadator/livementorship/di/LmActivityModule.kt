/*
 * Dagger module for LMActivity. It pulls LMViewModel and S3ViewModel from the activity's
 * ViewModelStore through the shared AppViewModelFactory, and both bindings are cached in the
 * activity scope.
 */
package com.quadator.livementorship.di

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.livementorship.ui.LMActivity
import com.quadator.livementorship.viewmodels.LMViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.ActivityScope

@Module
class LmActivityModule {

        @ActivityScope
        @Provides
        fun provideLmViewModel(
                activity: LMActivity,
                factory: AppViewModelFactory
        ): LMViewModel {
                return ViewModelProvider(activity, factory).get(LMViewModel::class.java)
        }

        @ActivityScope
        @Provides
        fun provideS3ViewModel(
            activity: LMActivity,
            factory: AppViewModelFactory
        ): S3ViewModel {
                // Uses the same activity store as LMViewModel, so both view models live and are
                // cleared together.
                return ViewModelProvider(activity, factory).get(S3ViewModel::class.java)
        }
}
