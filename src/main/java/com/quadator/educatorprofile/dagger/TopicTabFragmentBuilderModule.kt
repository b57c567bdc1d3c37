/*
 * Supplies the topic tab with a ViewModel kept per fragment and a list controller built from that
 * fragment.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.epoxy.TopicTabController
import com.quadator.educatorprofile.ui.TopicFragmentTab
import com.quadator.educatorprofile.viewmodel.TopicFragmentTabViewModel
import dagger.Module
import dagger.Provides

@Module
class TopicTabFragmentBuilderModule {

    @Provides
    fun providesTopicFragmentTabViewModel(
        fragment: TopicFragmentTab,
        appViewModelFactory: AppViewModelFactory
    ): TopicFragmentTabViewModel {
        // The fragment's ViewModelStore is retained across configuration changes, so a recreated
        // fragment gets the earlier ViewModel back.
        return ViewModelProvider(
            fragment,
            appViewModelFactory
        ).get(TopicFragmentTabViewModel::class.java)
    }

    /**
     * This is not scoped, so every injection builds a new controller.
     */
    @Provides
    fun providesTopicTabController(fragment: TopicFragmentTab): TopicTabController {
        return TopicTabController(fragment)
    }
}
