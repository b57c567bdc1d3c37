/*
 * Wraps the injected EducatorProfileService in an EducatorProfileRepository, whose constructor
 * takes only that service; a new repository is built for each request.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.network.EducatorProfileService
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import dagger.Provides
import dagger.Module

@Module
class EducatorProfileRepositoryBuilderModule {

    @Provides
    fun providesEducatorProfileRepository(educatorProfileService: EducatorProfileService): EducatorProfileRepository {
        return EducatorProfileRepository(educatorProfileService)
    }
}
