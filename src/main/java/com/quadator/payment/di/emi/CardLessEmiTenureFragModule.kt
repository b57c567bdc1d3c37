/*
 * Makes Dagger Android build a subcomponent for CardLessEmiTenureFragment with
 * CardLessEmiTenureFragmentModule installed, and register its injector factory under that class.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.ui.fragment.CardLessEmiTenureFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CardLessEmiTenureFragModule {
    @ContributesAndroidInjector(modules = [CardLessEmiTenureFragmentModule::class])
    abstract fun contributesCardLessEmiTenureFragment(): CardLessEmiTenureFragment
}
