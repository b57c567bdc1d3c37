package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource

class FeedbackModule {
    /**
     * Creates a new FeedbackModelLocalSource on each call, backed by the given
     * SharedPreferenceSingleton.
     */
    fun providesFeedbackLocalSource(sharedPreferenceSingleton: SharedPreferenceSingleton): FeedbackModelLocalSource = FeedbackModelLocalSource(sharedPreferenceSingleton)
}
