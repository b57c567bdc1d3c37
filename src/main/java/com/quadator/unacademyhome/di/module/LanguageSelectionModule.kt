/*
 * Dagger module that supplies the language selection screen's view model, tied to the activity
 * instance it is requested for.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel

import dagger.Module
import dagger.Provides

@Module
class LanguageSelectionModule {

    /**
     * The activity is the store owner, so the same view model is returned for that activity, even
     * across configuration changes. The factory builds it only once.
     */
    @Provides
    fun providesLanguageSelectionActivityViewModel( languageSelectionActivity : LanguageSelectionActivity,
                                                    appViewModelFactory: AppViewModelFactory
    ) : LanguageSelectionViewModel  = ViewModelProvider(languageSelectionActivity, appViewModelFactory).get(
        LanguageSelectionViewModel::class.java)

}
