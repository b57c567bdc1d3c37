/*
 * Binds the ImageLoader type to the GlideLoader object for fragment-scoped consumers, so they
 * depend on ImageLoader rather than GlideLoader.
 */
package com.quadator.unacademyhome.profile.dagger

import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.di.module.FragmentScope

import dagger.Module
import dagger.Provides

@Module
internal class GoalListFragmentModule {

    @Provides
    @FragmentScope
    fun getImageLoader(): ImageLoader {
        return GlideLoader
    }
}
