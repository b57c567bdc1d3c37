/*
 * Dagger module for the scholarship test screen. It provides the view model from a
 * ViewModelProvider scoped to the activity, so injections within that activity share one instance.
 * It also provides a preference controller that uses the activity as its context.
 */
package com.quadator.unacademyhome.scholarship

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ScholarshipActivityModule {

    @Provides
    fun provideViewModel(
        scholarshipActivity: ScholarshipTestActivity,
        factory: AppViewModelFactory
    ): ScholarshipTestViewModel {
        return ViewModelProvider(scholarshipActivity, factory)[ScholarshipTestViewModel::class.java]
    }

    @Provides
    fun getScholarshipPreferenceController(
        scholarshipTestActivity: ScholarshipTestActivity
    ): ScholarshipPreferenceController {
        return ScholarshipPreferenceController(scholarshipTestActivity)
    }
}
