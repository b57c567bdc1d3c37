/*
 * Dagger module that wires the intro home tab to its fragment. The fragment supplies the view
 * model's owner, the Context and the click listener. The controller is then assembled from that
 * Context and listener plus the injected CommonEventsInterface.
 */
package com.quadator.discover.introhome.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.discover.introhome.IntroHomeTabClickListener
import com.quadator.discover.introhome.IntroHomeTabController
import com.quadator.discover.introhome.IntroHomeTabFragment
import com.quadator.discover.introhome.IntroHomeTabViewModel
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import dagger.Module
import dagger.Provides

@Module
class IntroHomeTabFragmentBuilderModule {

    @Provides
    fun providesIntroHomeTabViewModel(
        fragment: IntroHomeTabFragment,
        factory: AppViewModelFactory
    ): IntroHomeTabViewModel {
        // The view model is keyed to the fragment's ViewModelStore, so repeated requests return
        // the same instance while that store lives.
        return ViewModelProvider(fragment, factory).get(IntroHomeTabViewModel::class.java)
    }

    @Provides
    fun providesIntroHomeTabController(
        context: Context,
        listener: IntroHomeTabClickListener,
        commonEventsInterface: CommonEventsInterface
    ): IntroHomeTabController {
        return IntroHomeTabController(context, listener, commonEventsInterface)
    }

    @Provides
    fun providesContext(fragment: IntroHomeTabFragment): Context {
        // requireContext throws IllegalStateException if the fragment is not attached, so anything
        // needing this Context must be injected while it is attached.
        return fragment.requireContext()
    }

    @Provides
    fun providesIntroHomeTabClickListener(fragment: IntroHomeTabFragment): IntroHomeTabClickListener = fragment
}
