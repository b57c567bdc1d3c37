/*
 * Dagger module for the PostLmpFeed activity that supplies its ViewModel, the feed controller and
 * a Context, all under ActivityScope. The activity itself serves as both the Context and the click
 * listener handed to the controller.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.lmp.PostLmpFeed
import com.quadator.unacademyhome.lmp.controller.PostLmpFeedController
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel

import dagger.Module
import dagger.Provides

@Module
class FeedActivityModule {

    /**
     * ViewModelProvider keeps the ViewModel in the activity's store, so the factory builds it once
     * and the same instance survives configuration changes.
     */
    @ActivityScope
    @Provides
    fun providesLmpFeedViewModel(activity: PostLmpFeed, factory: AppViewModelFactory) =
        ViewModelProvider(activity, factory)[LmpFeedViewModel::class.java]

    @ActivityScope
    @Provides
    fun providesPostLmpFeedController(context: Context, imageLoader: ImageLoader, postLmpFeed: PostLmpFeed) =
        PostLmpFeedController(context, imageLoader, postLmpFeed)

    /**
     * Binds the activity as the Context, so the controller reads its resources through the
     * activity.
     */
    @ActivityScope
    @Provides
    fun provideContext(postLmpFeed: PostLmpFeed): Context = postLmpFeed
}
