/*
 * Dagger module wiring the planner fragment: it exposes the fragment's host Activity, builds the
 * list controller around the fragment, and fetches the planner view model scoped to the fragment.
 */
package com.quadator.unacademyhome.di.module.planner

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.unacademyhome.planner.ui.PlannerEpoxyController
import com.quadator.unacademyhome.planner.ui.PlannerFragment
import com.quadator.unacademyhome.planner.ui.PlannerViewModel
import dagger.Module
import dagger.Provides

@Module
class PlannerFragmentModule {
    @Provides
    fun provideContext(plannerFragment: PlannerFragment): Activity {
        // requireActivity throws unless the fragment is attached to an activity.
        return plannerFragment.requireActivity()
    }

    @Provides
    fun provideEpoxyController(activity: Activity, imageLoader: ImageLoader, colorUtils: ColorUtils, plannerFragment: PlannerFragment): PlannerEpoxyController {
        // The same fragment instance fills two constructor parameters, so it must keep
        // implementing both parameter types.
        return PlannerEpoxyController(activity, imageLoader, colorUtils, plannerFragment, plannerFragment)
    }

    @Provides
    fun providePlannerViewModel(plannerFragment: PlannerFragment, appViewModelFactory: AppViewModelFactory): PlannerViewModel {
        // The view model is owned by the fragment, not the activity.
        return ViewModelProvider(plannerFragment, appViewModelFactory)[PlannerViewModel::class.java]
    }
}
