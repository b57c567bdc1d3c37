/*
 * Declares one dagger.android injector for each of six login fragments. Each
 * @ContributesAndroidInjector method makes Dagger create a subcomponent that injects that fragment
 * type, built from the modules listed on it. This module has to be included where those fragments
 * are injected.
 */
package com.quadator.auth.login.di

import com.quadator.auth.login.ui.fragment.EmailInputFragment
import com.quadator.auth.login.ui.fragment.MobileInputCarouselVariantFragment
import com.quadator.auth.login.ui.fragment.MobileInputFragment
import com.quadator.auth.login.ui.fragment.MobileInputImageVariantFragment
import com.quadator.auth.login.ui.fragment.OtpVerifyFragment
import com.quadator.auth.login.ui.fragment.SignupInfoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginActivityFragmentsModule {

    @ContributesAndroidInjector(modules = [EmailInputFragmentModule::class])
    abstract fun contributesEmailInputFragment(): EmailInputFragment

    @ContributesAndroidInjector(modules = [MobileInputCarouselVariantFragmentModule::class])
    abstract fun contributesMobileInputCarouselVariant(): MobileInputCarouselVariantFragment

    @ContributesAndroidInjector(modules = [MobileInputFragmentModule::class])
    abstract fun contributesMobileInputFragment(): MobileInputFragment

    /**
     * No module is listed, so this fragment's injector relies only on bindings reachable from the
     * enclosing component.
     */
    @ContributesAndroidInjector
    abstract fun contributesMobileInputImageVariant(): MobileInputImageVariantFragment

    @ContributesAndroidInjector(modules = [SignupInfoFragmentModule::class])
    abstract fun contributesSignupInfoFragment(): SignupInfoFragment

    @ContributesAndroidInjector(modules = [OtpVerifyFragmentModule::class])
    abstract fun contributesVerifyOtpFragment(): OtpVerifyFragment
}
