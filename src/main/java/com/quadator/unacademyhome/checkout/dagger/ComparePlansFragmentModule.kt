/*
 * Dagger module that exposes the compare-plans fragment's host Activity and builds a
 * ComparePlansController from it.
 */
package com.quadator.unacademyhome.checkout.dagger

import android.app.Activity

import com.quadator.unacademyhome.checkout.ComparePlansFragment
import com.quadator.unacademyhome.checkout.epoxyControllers.ComparePlansController

import dagger.Module
import dagger.Provides

@Module
class ComparePlansFragmentModule {
    /**
     * requireActivity throws if the fragment isn't attached, so this binding must be resolved only
     * after attachment.
     */
    @Provides
    fun providesContext(comparePlansFragment: ComparePlansFragment): Activity = comparePlansFragment.requireActivity()

    @Provides
    fun providesComparePlanController(context: Activity) = ComparePlansController(context)
}
