/*
 * Dagger module for GroupFeedFragment. It derives a Context from the fragment and uses it,
 * together with the fragment, to build both the feed list controller and the learner list
 * controller.
 */
package com.quadator.groups.di

import android.content.Context
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.groups.epoxy.GroupFeedController
import com.quadator.groups.epoxy.GroupLearnerController
import com.quadator.groups.ui.GroupFeedFragment
import dagger.Module
import dagger.Provides

@Module
class GroupFeedFragModule {

    @Provides
    fun provideEpoxyController(context: Context, fragment: GroupFeedFragment, appHelper: AppHelperInterface): GroupFeedController {
        // The Context here comes from provideContext below, in this same module.
        return GroupFeedController(context, fragment, appHelper)
    }

    @Provides
    fun provideContext(fragment: GroupFeedFragment): Context {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // injection must run after attach.
        return fragment.requireContext()
    }

    @Provides
    fun provideLearnerEpoxyController(context: Context, fragment: GroupFeedFragment): GroupLearnerController {
        // Shares the same Context source and listener fragment as the feed controller.
        return GroupLearnerController(context, fragment)
    }
}
