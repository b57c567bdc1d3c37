/*
 * Dagger module that wires the continue-watching see-all screen. The fragment is bound as the
 * click listener, and that listener is passed into the controller, so card clicks reach the
 * fragment. The view model is looked up through the fragment's ViewModelProvider with the app-wide
 * factory.
 */
package com.quadator.discover.continuewatching.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllClickListener
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllController
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllFragment
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllViewModel
import dagger.Provides
import dagger.Module

@Module
class ContinueWatchingSeeAllFragmentModule {

    @Provides
    fun contributeContinueWatchingSeeAllController(
        listener: ContinueWatchingSeeAllClickListener
    ): ContinueWatchingSeeAllController {
        // A new controller is built on each provision, since no scope annotation is present.
        return ContinueWatchingSeeAllController(listener)
    }

    @Provides
    fun contributeContinueWatchingSeeAllViewModel(
        continueWatchingSeeAllFragment: ContinueWatchingSeeAllFragment,
        appViewModelFactory: AppViewModelFactory
    ): ContinueWatchingSeeAllViewModel {
        // ViewModelProvider returns the instance already stored for this fragment, so repeated
        // provisions share one view model.
        return ViewModelProvider(
            continueWatchingSeeAllFragment,
            appViewModelFactory
        )[ContinueWatchingSeeAllViewModel::class.java]
    }

    /**
     * This compiles only because the fragment implements the listener interface.
     */
    @Provides
    fun contributeContinueWatchingSeeAllClickListener(
        fragment: ContinueWatchingSeeAllFragment
    ): ContinueWatchingSeeAllClickListener = fragment
}
