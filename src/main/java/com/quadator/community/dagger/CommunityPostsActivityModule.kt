/*
 * Dagger module that supplies both the posts view model and the comments view model from the posts
 * activity's ViewModelProvider. Because both are stored in the activity's ViewModelStore, every
 * injection within that activity gets the same two instances, and they are kept across
 * configuration changes.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.activity.CommunityPostsActivity
import com.quadator.community.viewmodel.CommunityCommentsViewModel
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityPostsActivityModule {
    @Provides
    fun providesCommunityPostsViewModel(
        activity: CommunityPostsActivity,
        factory: AppViewModelFactory
    ): CommunityPostsViewModel {
        return ViewModelProvider(activity, factory).get(CommunityPostsViewModel::class.java)
    }

    @Provides
    fun providesCommunityCommentsViewModel(
        activity: CommunityPostsActivity,
        factory: AppViewModelFactory
    ): CommunityCommentsViewModel {
        return ViewModelProvider(activity, factory).get(CommunityCommentsViewModel::class.java)
    }
}
