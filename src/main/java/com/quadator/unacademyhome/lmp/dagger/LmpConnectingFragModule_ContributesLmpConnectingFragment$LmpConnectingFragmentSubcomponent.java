/*
 * Declares an AndroidInjector for LmpConnectingFragment, with a nested Factory extending
 * AndroidInjector.Factory for the same fragment type.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.unacademyhome.lmp.LmpConnectingFragment;

import dagger.android.AndroidInjector;

public interface LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent extends AndroidInjector<LmpConnectingFragment> {

    public interface Factory extends AndroidInjector.Factory<LmpConnectingFragment> {
    }
}
