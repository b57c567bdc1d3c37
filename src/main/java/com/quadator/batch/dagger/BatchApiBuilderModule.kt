/*
 * Dagger module that binds the batch API interfaces to concrete classes. BatchesApiBatchModule is
 * backed by BatchesApiBatchModuleImpl over the injected BatchRepository, and
 * BatchSessionBsInterface by a new BatchSessionBsImplBatchModule.
 */
package com.quadator.batch.dagger

import com.quadator.batch.BatchesApiBatchModuleImpl
import com.quadator.batch.api.batches.BatchSessionBsInterface
import com.quadator.batch.api.batches.BatchesApiBatchModule
import com.quadator.batch.repository.BatchRepository
import com.quadator.unacademyhome.batch.BottomSheets.BatchSessionBsImplBatchModule

import dagger.Module
import dagger.Provides

@Module
class BatchApiBuilderModule {
    /**
     * Unscoped, so each injection site gets its own impl.
     */
    @Provides
    fun providesBatchesApi(batchRepository: BatchRepository): BatchesApiBatchModule =
        BatchesApiBatchModuleImpl(batchRepository)

    @Provides
    fun provideBatchSessionInterface(): BatchSessionBsInterface {
        return BatchSessionBsImplBatchModule()
    }
}
