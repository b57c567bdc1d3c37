/*
 * Provides the repository for the educator follow list, built from the networking module's
 * EducatorService; a new instance is created on every injection.
 */
package com.quadator.unacademyhome.educator.dagger

import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.unacademyhome.educator.repository.EducatorFollowListRepository

import dagger.Module
import dagger.Provides

@Module
class EducatorFollowListRepositoryModule {
    @Provides
    fun providesEducatorFollowListRepository(educatorService: EducatorService): EducatorFollowListRepository {
        return EducatorFollowListRepository(educatorService)
    }
}
