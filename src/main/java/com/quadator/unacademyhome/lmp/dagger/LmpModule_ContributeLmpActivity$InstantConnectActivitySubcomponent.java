/*
 * Declares an AndroidInjector for InstantConnectActivity, with a nested Factory extending
 * AndroidInjector.Factory for that activity.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.unacademyhome.lmp.InstantConnectActivity;

import dagger.android.AndroidInjector;

public interface LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent extends AndroidInjector<InstantConnectActivity> {

    public interface Factory extends AndroidInjector.Factory<InstantConnectActivity> {
    }
}
