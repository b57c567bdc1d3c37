/*
 * Dagger module that builds the recorded home fragment's view model, controller and Context,
 * deriving each from the injected RecordedHomeFragment. The controller provider depends on the
 * Context provider, so resolving the controller needs the fragment to be attached already.
 */
package com.quadator.recorded.common.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.recorded.epoxy.controller.RecordedHomeController
import com.quadator.recorded.ui.RecordedHomeFragment
import com.quadator.recorded.viewmodel.RecordedHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class RecordedHomeFragmentModule {

    @Provides
    fun provideRecordedHomeViewModel(
        fragment: RecordedHomeFragment,
        factory: AppViewModelFactory
    ): RecordedHomeViewModel {
        // Keyed to the fragment, so every lookup during the fragment's lifetime yields the same
        // view model.
        return ViewModelProvider(fragment, factory).get(RecordedHomeViewModel::class.java)
    }

    @Provides
    fun provideRecordedHomeController(
        context: Context,
        recordedHomeFragment: RecordedHomeFragment,
        miscHelperInterface: MiscHelperInterface
    ): RecordedHomeController {
        return RecordedHomeController(
            context,
            recordedHomeFragment,
            miscHelperInterface
        )
    }

    @Provides
    fun provideContext(recordedHomeFragment: RecordedHomeFragment): Context {
        // requireContext throws IllegalStateException when the fragment is detached, so injection
        // must run after attachment.
        return recordedHomeFragment.requireContext()
    }
}
