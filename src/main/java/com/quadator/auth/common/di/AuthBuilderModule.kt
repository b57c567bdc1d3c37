package com.quadator.auth.common.di

import com.quadator.auth.global.ui.GlobalLoginActivity
import com.quadator.auth.global.ui.fragments.VerifyOTPFragment
import com.quadator.auth.login.di.LoginActivityFragmentsModule
import com.quadator.auth.login.di.LoginActivityModule
import com.quadator.auth.login.ui.LoginActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AuthBuilderModule {

    @ContributesAndroidInjector(modules = [GlobalLoginActivityModule::class, GlobalLoginActivityFragmentsModule::class])
    abstract fun contributeGlobalLoginActivity(): GlobalLoginActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class, LoginActivityFragmentsModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [VerifyOTPFragmentModule::class])
    abstract fun contributesVerifyOTPFragment(): VerifyOTPFragment
}
