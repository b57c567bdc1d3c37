/*
 * Dagger module that builds a FeedbackModelLocalSource over the shared SharedPreferenceSingleton.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeedbackModule {
    @Provides
    @Singleton
    fun providesFeedbackLocalSource(sharedPreferenceSingleton: SharedPreferenceSingleton): FeedbackModelLocalSource = FeedbackModelLocalSource(sharedPreferenceSingleton)
}
