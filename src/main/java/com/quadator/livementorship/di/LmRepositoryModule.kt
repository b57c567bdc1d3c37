/*
 * Dagger module that builds the feature's repositories from network services bound elsewhere.
 * LMRepository and RCFeedbackRepository are both built over the same LMService, and S3Repository
 * combines three S3-related clients.
 */
package com.quadator.livementorship.di

import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository
import com.quadator.consumption.networkingModule.apiServices.S3Service
import com.quadator.consumption.networkingModule.apiServices.S3UploadService
import com.quadator.consumption.networkingModule.interfaces.IS3MultipartUploadClient
import com.quadator.livementorship.feedback.RCFeedbackRepository
import com.quadator.livementorship.repos.LMRepository
import com.quadator.livementorship.repos.LMService
import dagger.Module
import dagger.Provides

@Module
class LmRepositoryModule {

    /**
     * Unscoped: each injection point gets a new repository object, even though the LMService
     * passed in may be shared.
     */
    @Provides
    fun providesLmRepository(lmService: LMService): LMRepository = LMRepository(lmService)

    @Provides
    fun providesRCFeedbackRepository(lmService: LMService): RCFeedbackRepository =
        RCFeedbackRepository(lmService)

    /**
     * All three arguments come from bindings outside this module, so the graph must provide
     * S3Service, S3UploadService and IS3MultipartUploadClient.
     */
    @Provides
    fun providesS3Repository(
        s3Service: S3Service,
        s3UploadService: S3UploadService,
        s3MultipartUploadClient: IS3MultipartUploadClient
    ): S3Repository =
        S3Repository(s3Service, s3UploadService, s3MultipartUploadClient)
}
