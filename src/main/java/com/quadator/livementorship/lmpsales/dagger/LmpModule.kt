/*
 * Declares the injector for InstantConnectActivity, scoped with ActivityScope. Its subcomponent
 * installs the activity module and the three fragment modules, which makes the fragment injectors
 * children of the activity's subcomponent.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.livementorship.lmpsales.InstantConnectActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LmpModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [LmpActivityModule::class, LmpConnectingFragModule::class, CounsellorsOccupiedFragModule::class, LmpQuestionFragModule::class])
    abstract fun contributeLmpActivity(): InstantConnectActivity
}
