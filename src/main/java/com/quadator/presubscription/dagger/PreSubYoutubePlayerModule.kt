/*
 * Registers PreSubYoutubePlayerActivity with dagger.android, giving it its own injector
 * subcomponent that adds no extra modules.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.util.PreSubYoutubePlayerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PreSubYoutubePlayerModule {

    @ContributesAndroidInjector
    abstract fun contributePreSubYoutubePlayer(): PreSubYoutubePlayerActivity
}
