/*
 * Binds the Context of a TestSeriesListFragment and builds a TestSeriesListEpoxyController from
 * that Context and the fragment, the same shape as the GTP list module.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.testfeature.epoxy.controller.TestSeriesListEpoxyController
import com.quadator.testfeature.ui.TestSeriesListFragment
import dagger.Module
import dagger.Provides

@Module
class TestSeriesListFragmentModule {
    @Provides
    fun provideContext(fragment: TestSeriesListFragment): Context {
        // Throws IllegalStateException if the fragment is not attached yet.
        return fragment.requireContext()
    }

    @Provides
    fun provideTestSeriesListEpoxyController(
        context: Context,
        fragment: TestSeriesListFragment
    ): TestSeriesListEpoxyController {
        return TestSeriesListEpoxyController(
            context,
            fragment
        )
    }
}
