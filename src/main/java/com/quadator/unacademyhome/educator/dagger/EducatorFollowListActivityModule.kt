/*
 * Supplies the Dagger bindings for the educator follow-list screen, all derived from the activity
 * instance handed to the component. The activity doubles as the Context and as the click listener
 * for the list controller, and it scopes the view model; the analytics events helper is built from
 * the injected analytics manager.
 */
package com.quadator.unacademyhome.educator.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.educator.EducatorFollowListActivity
import com.quadator.unacademyhome.educator.epoxyController.EducatorFollowController
import com.quadator.unacademyhome.educator.events.EducatorFollowListEvents
import com.quadator.unacademyhome.educator.viewmodel.EducatorFollowListViewModel

import dagger.Module
import dagger.Provides

@Module
class EducatorFollowListActivityModule {

    @Provides
    fun provideContext(educatorFollowListActivity: EducatorFollowListActivity): Context = educatorFollowListActivity

    @Provides
    fun provideEducatorFollowListViewModel(
        activity: EducatorFollowListActivity,
        factory: AppViewModelFactory
    ): EducatorFollowListViewModel {
        // Asking a ViewModelProvider keyed on the activity returns the instance already held in
        // that activity's store if one exists, so re-injection after a configuration change reuses
        // the same view model instead of creating a new one through the factory.
        return ViewModelProvider(
            activity,
            factory
        )
            .get(EducatorFollowListViewModel::class.java)
    }

    @Provides
    fun providesEducatorFollowController(
        context: Context,
        educatorFollowListActivity: EducatorFollowListActivity
    ): EducatorFollowController {
        // The activity is passed as the controller's EducatorClickListener, so
        // EducatorFollowListActivity must implement that interface and receives every follow and
        // view click from the list.
        return EducatorFollowController(context, educatorFollowListActivity)
    }

    @Provides
    fun provideEducatorFollowListEvents(iAnalyticsManager: IAnalyticsManager): EducatorFollowListEvents {
        return EducatorFollowListEvents(iAnalyticsManager)
    }

}
