/*
 * Binds the EducatorProfileNavigation interface to EducatorProfileNavigationImpl, creating a new
 * implementation on every injection because the method has no scope.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.EducatorProfileNavigationImpl
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import dagger.Module
import dagger.Provides

@Module
class EducatorProfileNavigationBuilder {

    @Provides
    fun providesEducatorProfileNavigation(): EducatorProfileNavigation{
        return EducatorProfileNavigationImpl()
    }

}
