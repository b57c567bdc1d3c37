/*
 * Declares dagger.android injectors for five fragments. Each @ContributesAndroidInjector method
 * stands for a subcomponent keyed by its return type in the injector map. The modules listed on a
 * method are installed only in that fragment's subcomponent. GlobalLoginActivity's subcomponent
 * installs this module, so each fragment subcomponent is its child.
 */
package com.quadator.auth.common.di

import com.quadator.auth.global.ui.fragments.AccountNotFoundFragment
import com.quadator.auth.global.ui.fragments.LoginFragment
import com.quadator.auth.global.ui.fragments.MobileLoginFragment
import com.quadator.auth.global.ui.fragments.MobileLoginOtpFragment
import com.quadator.auth.global.ui.fragments.SignupFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GlobalLoginActivityFragmentsModule {

    /**
     * No modules here, so this fragment's subcomponent has only the fragment itself and what the
     * activity's graph provides.
     */
    @ContributesAndroidInjector
    abstract fun contributesAccountNotFoundFragment(): AccountNotFoundFragment

    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    abstract fun contributesLoginFragment(): LoginFragment

    @ContributesAndroidInjector(modules = [MobileLoginFragmentModule::class])
    abstract fun contributesMobileLoginFragment(): MobileLoginFragment

    @ContributesAndroidInjector(modules = [MobileLoginOtpFragmentModule::class])
    abstract fun contributesMobileLoginOtpFragment(): MobileLoginOtpFragment

    @ContributesAndroidInjector(modules = [SignUpFragmentModule::class])
    abstract fun contributesSignUpFragment(): SignupFragment
}
