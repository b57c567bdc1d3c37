/*
 * Dagger module that builds BatchRepository from three networking services: the batch API,
 * feedback and CMS services. Because the provider has no scope annotation, each injection creates
 * a new repository.
 */
package com.quadator.unacademyhome.batch.dagger

import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.unacademyhome.batch.repository.BatchRepository

import dagger.Provides
import dagger.Module

@Module
class BatchRepositoryModule {
    @Provides
    fun providesBatchRepository(batchApiService: BatchApiService, feedbackService: FeedbackService, cmsService: CmsService): BatchRepository {
        return BatchRepository(batchApiService, feedbackService, cmsService)
    }
}
