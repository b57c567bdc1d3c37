package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.EducatorProfileNavigationImpl
import com.quadator.educatorprofile.api.EducatorProfileNavigation

class EducatorProfileNavigationBuilder {

    /**
     * Returns a new EducatorProfileNavigationImpl on every call.
     */
    fun providesEducatorProfileNavigation(): EducatorProfileNavigation{
        return EducatorProfileNavigationImpl()
    }

}
