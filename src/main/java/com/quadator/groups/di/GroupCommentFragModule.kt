/*
 * Dagger module for GroupCommentFragment. It builds the comment list controller and the suggestion
 * controller, both wired back to the fragment, and looks up the comment view model through the
 * shared factory. Because the fragment is passed in as a listener, these controllers call back
 * into the very fragment being injected.
 */
package com.quadator.groups.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.groups.epoxy.GroupCommentController
import com.quadator.groups.epoxy.GroupCommentSuggestionController
import com.quadator.groups.ui.GroupCommentFragment
import com.quadator.groups.viewmodel.GroupCommentViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupCommentFragModule {

    // The fragment serves as all three listeners of the controller
    @Provides
    fun provideEpoxyController(imageLoader: ImageLoader, helper: AppHelperInterface, fragment: GroupCommentFragment): GroupCommentController {
        // Each injection builds a new controller. A second injected field would therefore get a
        // separate controller bound to the same fragment.
        return GroupCommentController(imageLoader, helper, fragment, fragment, fragment)
    }

    @Provides
    fun provideGroupComplimentViewModel(fragment: GroupCommentFragment, factory: AppViewModelFactory): GroupCommentViewModel {
        // Keyed to the fragment, so repeated lookups within that fragment return the same view
        // model.
        return ViewModelProvider(fragment, factory).get(GroupCommentViewModel::class.java)
    }

    @Provides
    fun provideCommentSuggestionController(fragment: GroupCommentFragment): GroupCommentSuggestionController {
        // The fragment is the controller's only input.
        return GroupCommentSuggestionController(fragment)
    }
}
