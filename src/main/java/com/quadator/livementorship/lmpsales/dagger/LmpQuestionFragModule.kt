/*
 * Declares a FragmentScope injector for LmpSalesQuestionFragment. Unlike the other two fragment
 * modules here, its subcomponent also installs LmpQuestionFragmentModule.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.livementorship.lmpsales.LmpSalesQuestionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LmpQuestionFragModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [LmpQuestionFragmentModule::class])
    abstract fun contributeLmpQuestionFragment(): LmpSalesQuestionFragment
}
