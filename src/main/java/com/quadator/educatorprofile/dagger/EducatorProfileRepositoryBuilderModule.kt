package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.network.EducatorProfileService
import com.quadator.educatorprofile.repo.EducatorProfileRepository

class EducatorProfileRepositoryBuilderModule {

    /**
     * The repository gets its data only through the given service. A new instance is made per
     * call.
     */
    fun providesEducatorProfileRepository(educatorProfileService: EducatorProfileService): EducatorProfileRepository {
        return EducatorProfileRepository(educatorProfileService)
    }
}
