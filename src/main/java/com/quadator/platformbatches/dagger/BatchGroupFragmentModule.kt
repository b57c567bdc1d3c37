/*
 * Wires BatchesGroupController for BatchesGroupListFragment, binding that fragment as
 * BatchesGroupListener and using BatchGroupActivity as the controller's context.
 */
package com.quadator.platformbatches.dagger

import com.quadator.platformbatches.BatchesGroupListener
import com.quadator.platformbatches.controller.BatchesGroupController
import com.quadator.platformbatches.view.BatchGroupActivity
import com.quadator.platformbatches.view.BatchesGroupListFragment

import dagger.Module
import dagger.Provides

@Module
class BatchGroupFragmentModule {


    @Provides
    fun provideBatchGroupController(
        context: BatchGroupActivity,
        listener: BatchesGroupListener
    ): BatchesGroupController {
        return BatchesGroupController(context, listener)
    }

    /**
     * Returns the fragment itself, so the controller's callbacks go to BatchesGroupListFragment,
     * which must implement the interface.
     */
    @Provides
    fun provideBatchesGroupListener(fragment: BatchesGroupListFragment): BatchesGroupListener {
        return fragment
    }

}
