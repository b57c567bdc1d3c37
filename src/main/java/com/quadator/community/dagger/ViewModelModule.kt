package com.quadator.community.dagger

import androidx.lifecycle.ViewModel
import com.quadator.community.repository.CommunityRepository
import com.quadator.community.viewmodel.CommunityCommentsViewModel
import com.quadator.community.viewmodel.CommunityFeedbackViewModel
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (CommunityGuidelinesViewModel,
 * CommunityFeedbackViewModel, CommunityPostsViewModel, CommunityCommentsViewModel: their activity modules ask the
 * factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(CommunityGuidelinesViewModel::class)
        fun provideCommunityGuidelinesViewModel(communityRepository: CommunityRepository, moshi: Moshi): ViewModel =
            CommunityGuidelinesViewModel(communityRepository, moshi)

        @Provides
        @IntoMap
        @ViewModelKey(CommunityFeedbackViewModel::class)
        fun provideCommunityFeedbackViewModel(
            feedbackRepo: FeedbackRemoteDataSource,
            commonRepo: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = CommunityFeedbackViewModel(feedbackRepo, commonRepo, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(CommunityPostsViewModel::class)
        fun provideCommunityPostsViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository
        ): ViewModel = CommunityPostsViewModel(commonRepository, communityRepository)

        @Provides
        @IntoMap
        @ViewModelKey(CommunityCommentsViewModel::class)
        fun provideCommunityCommentsViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository,
            s3Repository: S3Repository
        ): ViewModel = CommunityCommentsViewModel(commonRepository, communityRepository, s3Repository)
    }
}
