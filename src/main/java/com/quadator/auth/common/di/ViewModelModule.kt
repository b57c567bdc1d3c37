package com.quadator.auth.common.di

import androidx.lifecycle.ViewModel
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.LoginViewModel
import com.quadator.auth.global.viewmodel.MobileLoginOtpViewModel
import com.quadator.auth.global.viewmodel.MobileLoginViewModel
import com.quadator.auth.global.viewmodel.SignupViewModel
import com.quadator.auth.global.viewmodel.VerifyOTPViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The login screens' view models in the ViewModel map, keyed by their classes: the auth modules
 * get them from AppViewModelFactory through ViewModelProvider.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLoginViewModel::class)
    internal abstract fun bindGlobalLoginViewModel(viewModel: GlobalLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobileLoginViewModel::class)
    internal abstract fun bindMobileLoginViewModel(viewModel: MobileLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobileLoginOtpViewModel::class)
    internal abstract fun bindMobileLoginOtpViewModel(viewModel: MobileLoginOtpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel::class)
    internal abstract fun bindSignupViewModel(viewModel: SignupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyOTPViewModel::class)
    internal abstract fun bindVerifyOTPViewModel(viewModel: VerifyOTPViewModel): ViewModel
}
