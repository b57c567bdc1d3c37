/*
 * Declares an AndroidInjector for CounsellorsOccupiedFragment, with a nested Factory extending
 * AndroidInjector.Factory for that same fragment type.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.unacademyhome.lmp.CounsellorsOccupiedFragment;

import dagger.android.AndroidInjector;

public interface CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent extends AndroidInjector<CounsellorsOccupiedFragment> {

    public interface Factory extends AndroidInjector.Factory<CounsellorsOccupiedFragment> {
    }
}
