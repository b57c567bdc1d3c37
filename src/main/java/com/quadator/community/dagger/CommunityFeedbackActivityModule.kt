/*
 * Dagger module for the feedback activity that supplies its view model, a Context and a vertical
 * LinearLayoutManager. The view model comes from the activity's ViewModelProvider, so it is shared
 * within the activity and kept across configuration changes. The layout manager is built from the
 * provided Context, which is the activity's base context rather than the activity itself.
 */
package com.quadator.community.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.community.activity.CommunityFeedbackActivity
import com.quadator.community.viewmodel.CommunityFeedbackViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityFeedbackActivityModule {
    @Provides
    fun providesCommunityFeedbackViewModel(
        activity: CommunityFeedbackActivity,
        appViewModelFactory: AppViewModelFactory
    ): CommunityFeedbackViewModel {
        return ViewModelProvider(activity, appViewModelFactory).get(CommunityFeedbackViewModel::class.java)
    }

    @Provides
    fun provideLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    @Provides
    fun provideContext(activity: CommunityFeedbackActivity): Context {
        return activity.baseContext
    }
}
