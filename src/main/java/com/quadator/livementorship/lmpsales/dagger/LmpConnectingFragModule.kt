/*
 * Asks Dagger for an injector for LmpSalesConnectingFragment, scoped with FragmentScope and with
 * no extra modules.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.livementorship.lmpsales.LmpSalesConnectingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LmpConnectingFragModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesLmpConnectingFragment(): LmpSalesConnectingFragment
}
