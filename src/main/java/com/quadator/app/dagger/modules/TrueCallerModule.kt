/*
 * Has Dagger create a subcomponent that members-injects TrueCallerLoginBottomSheet, looked up at
 * runtime by the fragment's class.
 */
package com.quadator.app.dagger.modules

import com.quadator.auth.login.ui.fragment.TrueCallerLoginBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TrueCallerModule {
    @ContributesAndroidInjector
    abstract fun contributesTrueCallerLoginBottomSheet(): TrueCallerLoginBottomSheet
}
