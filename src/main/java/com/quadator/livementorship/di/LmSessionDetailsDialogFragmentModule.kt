/*
 * Dagger module for LMSessionDetailsDialogFragment. It supplies an LMViewModel and an
 * ImageUploadController, both cached in the fragment scope.
 */
package com.quadator.livementorship.di

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment
import com.quadator.livementorship.viewmodels.LMViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class LmSessionDetailsDialogFragmentModule {

        @FragmentScope
        @Provides
        fun provideLmViewModel(
                fragment: LMSessionDetailsDialogFragment,
                factory: AppViewModelFactory
        ): LMViewModel {
                // Keyed to the dialog fragment's store, unlike LmActivityModule. This LMViewModel
                // is therefore a separate instance from the activity's and does not share its
                // state.
                return ViewModelProvider(fragment, factory).get(LMViewModel::class.java)
        }

        @FragmentScope
        @Provides
        fun provideImageUploadController() = ImageUploadController()

}
