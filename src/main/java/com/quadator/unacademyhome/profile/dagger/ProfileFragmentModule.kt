/*
 * Dagger module that exposes the ProfileFragment's host activity as Activity, then uses it with
 * ImageLoader, Moshi and ColorUtils to build the ProfileController.
 */
package com.quadator.unacademyhome.profile.dagger

import android.app.Activity
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileController
import com.quadator.unacademyhome.profile.fragment.ProfileFragment
import dagger.Module
import dagger.Provides

@Module
class ProfileFragmentModule {

    @Provides
    fun provideContext(fragment: ProfileFragment) : Activity{
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // injection must happen while it is attached.
        return fragment.requireActivity()
    }

    @Provides
    fun getProfileController(activity: Activity,imageLoader: ImageLoader,moshi: Moshi,colorUtils: ColorUtils) : ProfileController{
        return ProfileController(imageLoader, moshi, colorUtils,activity)
    }
}
