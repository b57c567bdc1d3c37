/*
 * Asks Dagger for an injector for CounsellorsOccupiedFragment, scoped with FragmentScope and with
 * no modules of its own.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.livementorship.lmpsales.CounsellorsOccupiedFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CounsellorsOccupiedFragModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesCounsellorsOccupiedFragment(): CounsellorsOccupiedFragment
}
