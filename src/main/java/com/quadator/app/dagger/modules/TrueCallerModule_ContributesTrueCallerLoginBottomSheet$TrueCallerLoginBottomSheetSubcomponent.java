package com.quadator.app.dagger.modules;

import com.quadator.auth.login.ui.fragment.TrueCallerLoginBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Lets dagger-android inject members into TrueCallerLoginBottomSheet; it declares nothing beyond
 * AndroidInjector.
 */
public interface TrueCallerModule_ContributesTrueCallerLoginBottomSheet$TrueCallerLoginBottomSheetSubcomponent extends AndroidInjector<TrueCallerLoginBottomSheet> {
}
