/*
 * Dagger module that supplies FeedbackRemoteDataSource as a FeedbackRepo built from
 * FeedbackService and FeedbackLocalDataSource. The component must therefore also bind the local
 * source, for example through FeedbackLocalDataSourceBuilderModule.
 */
package com.quadator.feedback.common.di.freetrial

import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.feedback.freetrial.FeedbackRepo
import dagger.Module
import dagger.Provides

@Module
class FeedbackRemoteDataSourceBuilderModule {

    @Provides
    fun providesFeedbackRemoteDataSource(
        feedbackService: FeedbackService,
        feedbackLocalDataSource: FeedbackLocalDataSource
    ): FeedbackRemoteDataSource =
        FeedbackRepo(feedbackService, feedbackLocalDataSource)
}
