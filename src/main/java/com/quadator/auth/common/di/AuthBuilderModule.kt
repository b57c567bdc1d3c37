/*
 * Declares one generated Dagger-Android subcomponent for each auth screen through
 * @ContributesAndroidInjector, so each listed activity and fragment gets its own injector. Each
 * screen's module list decides what can be injected into it. The two login activities also get a
 * fragments module. These injectors are found only when this module is installed in a component
 * that supports Dagger-Android injection.
 */
package com.quadator.auth.common.di

import com.quadator.auth.global.ui.GlobalLoginActivity
import com.quadator.auth.global.ui.PasswordResetActivity
import com.quadator.auth.global.ui.fragments.ForgotPasswordFragment
import com.quadator.auth.global.ui.fragments.GoogleLoginFragment
import com.quadator.auth.global.ui.fragments.NewAccountEmailOtpVerificationFragment
import com.quadator.auth.global.ui.fragments.NewAccountInfoUpdateFragment
import com.quadator.auth.global.ui.fragments.NewAccountPasswordFragment
import com.quadator.auth.global.ui.fragments.PasswordLoginFragment
import com.quadator.auth.global.ui.fragments.VerifyOTPFragment
import com.quadator.auth.login.di.LoginActivityFragmentsModule
import com.quadator.auth.login.di.LoginActivityModule
import com.quadator.auth.login.ui.LoginActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AuthBuilderModule {

    /**
     * Each method yields a subcomponent for one screen instance; the listed modules become that
     * subcomponent's modules, so their bindings are visible only while injecting that screen.
     */
    @ContributesAndroidInjector(modules = [GlobalLoginActivityModule::class, GlobalLoginActivityFragmentsModule::class])
    abstract fun contributeGlobalLoginActivity(): GlobalLoginActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class, LoginActivityFragmentsModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    /**
     * The fragment injectors declared here are children of the component that installs this
     * module, not of an activity's subcomponent, so their modules see that component's bindings
     * rather than an activity's.
     */
    @ContributesAndroidInjector(modules = [VerifyOTPFragmentModule::class])
    abstract fun contributesVerifyOTPFragment(): VerifyOTPFragment

    @ContributesAndroidInjector(modules = [ForgotPasswordFragmentModule::class])
    abstract fun contributesForgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector(modules = [GoogleLoginFragmentModule::class])
    abstract fun contributesGoogleLoginFragment(): GoogleLoginFragment

    @ContributesAndroidInjector(modules = [NewAccountEmailOtpVerificationFragmentModule::class])
    abstract fun contributesNewAccountEmailOtpVerificationFragment(): NewAccountEmailOtpVerificationFragment

    @ContributesAndroidInjector(modules = [NewAccountInfoUpdateFragmentModule::class])
    abstract fun contributesNewAccountInfoUpdateFragment(): NewAccountInfoUpdateFragment

    @ContributesAndroidInjector(modules = [NewAccountPasswordFragmentModule::class])
    abstract fun contributesNewAccountPasswordFragment(): NewAccountPasswordFragment

    @ContributesAndroidInjector(modules = [PasswordLoginFragmentModule::class])
    abstract fun contributesPasswordLoginFragment(): PasswordLoginFragment

    /**
     * PasswordResetActivity gets only its own module, with no fragments module like the two login
     * activities.
     */
    @ContributesAndroidInjector(modules = [PasswordResetActivityModule::class])
    abstract fun contributePasswordResetActivity(): PasswordResetActivity
}
