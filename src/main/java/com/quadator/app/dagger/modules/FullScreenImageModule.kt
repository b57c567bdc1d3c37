/*
 * Has Dagger create a subcomponent that members-injects FullScreenImageActivity, keyed by the
 * activity's class.
 */
package com.quadator.app.dagger.modules

import com.quadator.consumption.unacademyapp.FullScreenImageActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FullScreenImageModule {
    @ContributesAndroidInjector
    abstract fun contributeFullScreenImageActivity(): FullScreenImageActivity
}
