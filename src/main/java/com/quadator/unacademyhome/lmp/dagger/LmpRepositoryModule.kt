/*
 * Dagger binding that builds the sales repository from the injected LMService, creating a new
 * repository on each request.
 */
package com.quadator.unacademyhome.lmp.dagger

import com.quadator.consumption.networkingModule.apiServices.LMService
import com.quadator.unacademyhome.lmp.repository.LmpSalesRepository
import dagger.Module
import dagger.Provides

@Module
class LmpRepositoryModule {

    @Provides
    fun providesLmRepository(
        lmService: LMService
    ): LmpSalesRepository = LmpSalesRepository(lmService)
}
