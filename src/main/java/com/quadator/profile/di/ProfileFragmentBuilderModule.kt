/*
 * Builds the profile screen's list controller and view model from the injected fragment. The
 * controller is created anew on every injection, while the view model is cached per fragment.
 */
package com.quadator.profile.di

import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.profile.ProfileController
import com.quadator.profile.ProfileFragment
import com.quadator.profile.ProfileViewModel
import dagger.Module
import dagger.Provides

@Module
class ProfileFragmentBuilderModule {
    @Provides
    fun providesController(
        fragment: ProfileFragment,
        moshi: Moshi,
        colorUtils: ColorUtils
    ): ProfileController {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // can only be injected after attachment. The fragment itself goes in as the controller's
        // last argument.
        return ProfileController(moshi, colorUtils, fragment.requireContext(), fragment)
    }

    @Provides
    fun providesProfileViewModel(
        fragment: ProfileFragment,
        appViewModelFactory: AppViewModelFactory
    ): ProfileViewModel {
        return ViewModelProvider(fragment, appViewModelFactory).get(ProfileViewModel::class.java)
    }
}
