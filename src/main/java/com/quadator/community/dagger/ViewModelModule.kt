package com.quadator.community.dagger

import androidx.lifecycle.ViewModel
import com.quadator.community.viewmodel.CommunityCommentsViewModel
import com.quadator.community.viewmodel.CommunityFeedbackViewModel
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (CommunityGuidelinesViewModel,
 * CommunityFeedbackViewModel, CommunityPostsViewModel, CommunityCommentsViewModel: their activity modules ask the
 * factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGuidelinesViewModel::class)
    internal abstract fun bindCommunityGuidelinesViewModel(viewModel: CommunityGuidelinesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityFeedbackViewModel::class)
    internal abstract fun bindCommunityFeedbackViewModel(viewModel: CommunityFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityPostsViewModel::class)
    internal abstract fun bindCommunityPostsViewModel(viewModel: CommunityPostsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityCommentsViewModel::class)
    internal abstract fun bindCommunityCommentsViewModel(viewModel: CommunityCommentsViewModel): ViewModel
}
