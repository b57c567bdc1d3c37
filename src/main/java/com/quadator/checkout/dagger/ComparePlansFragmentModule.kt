/*
 * Provides the compare-plans fragment's host activity and a ComparePlansController built with that
 * activity, both under @ComparePlansFragmentScope.
 */
package com.quadator.checkout.dagger

import android.app.Activity
import com.quadator.checkout.ComparePlansFragment
import com.quadator.checkout.epoxycontrollers.ComparePlansController
import dagger.Module
import dagger.Provides

@Module
class ComparePlansFragmentModule {
    @ComparePlansFragmentScope
    @Provides
    fun providesContext(comparePlansFragment: ComparePlansFragment) : Activity {
        // requireActivity throws if the fragment is not attached, so injection must happen after
        // attach.
        return comparePlansFragment.requireActivity()
    }

    @ComparePlansFragmentScope
    @Provides
    fun providesComparePlanController(context: Activity) : ComparePlansController {
        return ComparePlansController(context)
    }
}
