/*
 * Provides BatchesTabFragment's dependencies: a Context taken from the fragment, a
 * BatchesTabViewModel owned by the fragment, and BatchesTabController. The controller gets the
 * fragment back as its BatchesItemClickListener. None of these bindings is scoped.
 */
package com.quadator.platformbatches.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.platformbatches.controller.BatchesTabController
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.view.BatchesTabFragment
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel

import dagger.Module
import dagger.Provides

@Module
class BatchesTabFragmentModule {

    @Provides
    fun provideContext(batchesTabFragment: BatchesTabFragment): Context {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // injection must follow attachment.
        return batchesTabFragment.requireContext()
    }

    @Provides
    fun provideBatchesTabViewModel(
        fragment: BatchesTabFragment,
        factory: AppViewModelFactory
    ): BatchesTabViewModel {
        // The fragment is the owner, so the ViewModel lives in this fragment's store rather than
        // the host activity's.
        return ViewModelProvider(fragment, factory)[BatchesTabViewModel::class.java]
    }


    @Provides
    fun providesBatchesTabController(
        context: Context,
        clickListener: BatchesItemClickListener
    ): BatchesTabController {
        return BatchesTabController(context, clickListener)
    }

    /**
     * Click events from BatchesTabController are routed straight back into the fragment.
     */
    @Provides
    fun provideBatchesItemClickListener(fragment: BatchesTabFragment): BatchesItemClickListener {
        return fragment
    }
}
