/*
 * Dagger module that binds the FeedbackNavigation interface to a new FeedbackNavigationImpl,
 * created again on each injection because the provider has no scope.
 */
package com.quadator.feedback.common.di

import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.common.FeedbackNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class FeedbackNavigationBuilderModule {

    @Provides
    fun providesFeedbackNavigation(): FeedbackNavigation = FeedbackNavigationImpl()

}
