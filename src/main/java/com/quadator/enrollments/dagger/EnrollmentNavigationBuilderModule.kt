/*
 * Dagger module that binds the EnrollmentsNavigation API to EnrollmentsNavigationImpl, unscoped,
 * so each injection gets a new instance.
 */
package com.quadator.enrollments.dagger

import com.quadator.enrollments.EnrollmentsNavigationImpl
import com.quadator.enrolment.api.EnrollmentsNavigation
import dagger.Module
import dagger.Provides

@Module
class EnrollmentNavigationBuilderModule {

    @Provides
    fun provideEnrollmentsNavigation() : EnrollmentsNavigation{
        return EnrollmentsNavigationImpl()
    }
}
