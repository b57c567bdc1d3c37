/*
 * Dagger module that supplies FeedbackLocalDataSource as a FeedbackModelLocalSource wrapping
 * SharedPreferenceSingleton. That singleton must itself be providable by the component that
 * installs this module.
 */
package com.quadator.feedback.common.di.freetrial

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.freetrial.FeedbackModelLocalSource
import dagger.Module
import dagger.Provides

@Module
class FeedbackLocalDataSourceBuilderModule {

    @Provides
    fun providesFeedbackLocalDataSource(sharedPreferenceSingleton: SharedPreferenceSingleton):
            FeedbackLocalDataSource =
        FeedbackModelLocalSource(sharedPreferenceSingleton)
}
