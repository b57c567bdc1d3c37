/*
 * Dagger module that assembles BatchRepository from the batch, feedback and CMS API services plus
 * the remote cache provider, all taken from the enclosing graph. The method is unscoped, so each
 * injection site, including the BatchesApiBatchModule provider, gets its own repository.
 */
package com.quadator.batch.dagger

import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface

import dagger.Module
import dagger.Provides

@Module
class BatchRepositoryModule {

    @Provides
    fun providesBatchRepository(
        batchApiService: BatchApiService,
        feedbackService: FeedbackService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
    ): BatchRepository {
        return BatchRepository(batchApiService, feedbackService, cmsService, remoteCacheProvider)
    }
}
