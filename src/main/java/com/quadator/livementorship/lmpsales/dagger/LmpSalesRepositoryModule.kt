/*
 * Unscoped Dagger binding that creates a new LmpSalesRepository around the injected LMService on
 * each request.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.livementorship.lmpsales.repository.LmpSalesRepository
import com.quadator.livementorship.repos.LMService
import dagger.Module
import dagger.Provides

@Module
class LmpSalesRepositoryModule {
    @Provides
    fun providesLmRepository(lmService: LMService): LmpSalesRepository {
        return LmpSalesRepository(lmService)
    }

}
