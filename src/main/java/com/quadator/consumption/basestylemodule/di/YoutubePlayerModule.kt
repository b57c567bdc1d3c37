/*
 * Dagger module through which dagger-android builds a per-activity injector subcomponent for
 * YoutubePlayerActivity.
 */
package com.quadator.consumption.basestylemodule.di

import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class YoutubePlayerModule {

    @ContributesAndroidInjector
    abstract fun contributeYoutubePlayer(): YoutubePlayerActivity
}
