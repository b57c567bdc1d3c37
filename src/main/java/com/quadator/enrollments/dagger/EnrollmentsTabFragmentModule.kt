/*
 * Dagger module that gives EnrollmentTabFragment an EnrollmentTabAdapter constructed with that
 * fragment.
 */
package com.quadator.enrollments.dagger

import com.quadator.enrollments.ui.EnrollmentTabAdapter
import com.quadator.enrollments.ui.EnrollmentTabFragment
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsTabFragmentModule {
    @Provides
    fun provideAdapter(fragment: EnrollmentTabFragment): EnrollmentTabAdapter {
       return EnrollmentTabAdapter(fragment)
    }
}
