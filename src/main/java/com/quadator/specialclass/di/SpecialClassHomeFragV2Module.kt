/*
 * Provides the V2 home screen's view model, controller and impression listener. The view model is
 * stored on SpecialClassActivity rather than on the fragment, so it is shared with anything else
 * in that activity that requests it. The controller receives its listener through the last
 * binding, which hands back the fragment itself.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.epoxy.controller.SpecialClassV2HomeController
import com.quadator.specialclass.ui.activity.SpecialClassActivity
import com.quadator.specialclass.ui.fragment.SpecialClassV2HomeFragment
import com.quadator.specialclass.ui.listener.SpecialClassV2HomeViewImpressionListener
import com.quadator.specialclass.viewmodel.SpecialClassHomeV2ViewModel

@Module
class SpecialClassHomeFragV2Module {

    @Provides
    fun providesSpecialClassHomeV2ViewModel(
        activity: SpecialClassActivity,
        factory: AppViewModelFactory
    ): SpecialClassHomeV2ViewModel {
        return ViewModelProvider(activity, factory)
            .get(SpecialClassHomeV2ViewModel::class.java)
    }

    @Provides
    fun providesSpecialClassV2HomeController(
        fragment: SpecialClassV2HomeFragment,
        listener: SpecialClassV2HomeViewImpressionListener
    ): SpecialClassV2HomeController {
        // requireContext throws when the fragment is not yet attached. Each request creates a new
        // controller.
        return SpecialClassV2HomeController(
            fragment.requireContext(),
            listener
        )
    }

    /**
     * This compiles because SpecialClassV2HomeFragment implements
     * SpecialClassV2HomeViewImpressionListener, so the fragment instance itself becomes the
     * listener.
     */
    @Provides
    fun providesSpecialClassV2HomeViewImpressionListener(
        fragment: SpecialClassV2HomeFragment
    ): SpecialClassV2HomeViewImpressionListener = fragment
}
