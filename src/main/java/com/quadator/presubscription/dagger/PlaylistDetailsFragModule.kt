/*
 * Wires PlayListDetailsFragment's dependencies. Its host Activity is bound and handed to
 * PlayListController, its ViewModel comes from the fragment's ViewModelStore, and the analytics
 * events wrap the injected IAnalyticsManager.
 */
package com.quadator.presubscription.dagger

import android.app.Activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.presubscription.PlayListController
import com.quadator.presubscription.events.EducatorEvents
import com.quadator.presubscription.ui.PlayListDetailsFragment
import com.quadator.presubscription.viewModel.PlaylistViewModel

import dagger.Module
import dagger.Provides

@Module
class PlaylistDetailsFragModule {
    /**
     * The binding key is Activity, not Context, so PlayListController receives the host activity
     * itself. requireActivity throws IllegalStateException when the fragment is detached.
     */
    @Provides
    fun provideContext(playListDetailsFragment: PlayListDetailsFragment): Activity =
            playListDetailsFragment.requireActivity()

    @Provides
    fun providesPlayListViewModel(
            fragment: PlayListDetailsFragment,
            factory: AppViewModelFactory
    ): PlaylistViewModel =
            ViewModelProvider(fragment, factory)[PlaylistViewModel::class.java]

    /**
     * Resolves its argument from provideContext above, giving the controller the fragment's
     * current host activity.
     */
    @Provides
    fun providePlayListController(fragment: Activity):PlayListController = PlayListController(fragment)

    /**
     * The playlist screen's follow and unfollow events; EducatorEvents has no injectable constructor.
     */
    @Provides
    fun provideEducatorEvents(manager: IAnalyticsManager): EducatorEvents = EducatorEvents(manager)
}
