/*
 * Fills the ViewModel map multibinding, keyed by the class given in @ViewModelKey. The five
 * abstract @Binds methods only alias a view model that the graph can already build, exposing it as
 * ViewModel. The companion's @Provides methods construct the rest by hand from their listed
 * dependencies. The companion's entries carry no scope, so Dagger calls the method again each time
 * that key is requested. Each key may be contributed only once per graph, or Dagger rejects it.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModel
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.repository.PreLogin
import com.quadator.auth.common.usecase.GetStatesForCountryUseCase
import com.quadator.auth.common.usecase.IsLoggedInUseCase
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.UaCountDownTimerInterface
import com.quadator.auth.global.viewmodel.ForgotPasswordViewModel
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.GoogleLoginViewModel
import com.quadator.auth.global.viewmodel.LoginViewModel
import com.quadator.auth.global.viewmodel.MobileLoginOtpViewModel
import com.quadator.auth.global.viewmodel.MobileLoginViewModel
import com.quadator.auth.global.viewmodel.NewAccountEmailOtpVerificationViewModel
import com.quadator.auth.global.viewmodel.NewAccountInfoUpdateViewModel
import com.quadator.auth.global.viewmodel.NewAccountPasswordViewModel
import com.quadator.auth.global.viewmodel.PasswordLoginViewModel
import com.quadator.auth.global.viewmodel.PasswordResetViewModel
import com.quadator.auth.global.viewmodel.SignupViewModel
import com.quadator.auth.global.viewmodel.VerifyOTPViewModel
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.analytics.LoginEvents
import com.quadator.auth.login.analytics.OtpVerifyEvents
import com.quadator.auth.login.viewmodel.EmailInputViewModel
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.MobileInputCarouselVariantViewModel
import com.quadator.auth.login.viewmodel.MobileInputViewModel
import com.quadator.auth.login.viewmodel.OtpVerifyViewModel
import com.quadator.auth.login.viewmodel.SignupInfoViewModel
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The login screens' view models in the ViewModel map, keyed by their classes: the auth modules
 * get them from AppViewModelFactory through ViewModelProvider.
 * The screens' modules bind the view models of the companion's entries themselves through
 * ViewModelProvider and this factory, so those entries
 * build them from their dependencies instead of asking for those keys, which would call the
 * screen's binding again.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    internal abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    /**
     * Same aliasing for GoogleLoginViewModel; without its own binding elsewhere, the graph could
     * not resolve this parameter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GoogleLoginViewModel::class)
    internal abstract fun bindGoogleLoginViewModel(viewModel: GoogleLoginViewModel): ViewModel

    /**
     * Aliases NewAccountEmailOtpVerificationViewModel under its own class, so the key and the
     * returned instance match.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewAccountEmailOtpVerificationViewModel::class)
    internal abstract fun bindNewAccountEmailOtpVerificationViewModel(viewModel: NewAccountEmailOtpVerificationViewModel): ViewModel

    /**
     * The key class and the parameter type must be the same, or a lookup by that key would return
     * a view model of another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewAccountInfoUpdateViewModel::class)
    internal abstract fun bindNewAccountInfoUpdateViewModel(viewModel: NewAccountInfoUpdateViewModel): ViewModel

    /**
     * Last of the aliased entries; from here on the companion builds each view model itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewAccountPasswordViewModel::class)
    internal abstract fun bindNewAccountPasswordViewModel(viewModel: NewAccountPasswordViewModel): ViewModel

    companion object {
        /**
         * Builds GlobalLoginViewModel from the auth repository and shared preferences, in the
         * constructor's parameter order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GlobalLoginViewModel::class)
        fun provideGlobalLoginViewModel(authRepository: AuthRepository, appSharedPreference: AppSharedPreference): ViewModel =
            GlobalLoginViewModel(authRepository, appSharedPreference)

        /**
         * UaCountDownTimerInterface here is whatever the graph binds for that interface.
         * MobileLoginOtpViewModel and OtpVerifyViewModel receive the same binding; whether they
         * share one instance depends on that binding's scope.
         */
        @Provides
        @IntoMap
        @ViewModelKey(VerifyOTPViewModel::class)
        fun provideVerifyOTPViewModel(
            loginUseCase: LoginUseCase,
            getStatesForCountryUseCase: GetStatesForCountryUseCase,
            otpRequestUseCase: OTPRequestUseCase,
            commonRepository: CommonRepository,
            uaCountDownTimer: UaCountDownTimerInterface
        ): ViewModel = VerifyOTPViewModel(loginUseCase, getStatesForCountryUseCase, otpRequestUseCase, commonRepository, uaCountDownTimer)

        /**
         * Six dependencies passed positionally to the constructor; Dagger sees only this method's
         * parameters, so a new constructor parameter has to be added here by hand.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LoginFlowViewModel::class)
        fun provideLoginFlowViewModel(
            getStatesForCountryUseCase: GetStatesForCountryUseCase,
            authRepository: AuthRepository,
            appSharedPreference: AppSharedPreference,
            loginUseCase: LoginUseCase,
            experimentRepository: ExperimentRepository,
            loginEvents: LoginEvents
        ): ViewModel = LoginFlowViewModel(getStatesForCountryUseCase, authRepository, appSharedPreference, loginUseCase, experimentRepository, loginEvents)

        /**
         * Built with the login use case, shared preferences and auth repository, in that order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(TrueCallerLoginViewModel::class)
        fun provideTrueCallerLoginViewModel(
            loginUseCase: LoginUseCase,
            appSharedPreference: AppSharedPreference,
            authRepository: AuthRepository
        ): ViewModel = TrueCallerLoginViewModel(loginUseCase, appSharedPreference, authRepository)

        @Provides
        @IntoMap
        @ViewModelKey(PasswordLoginViewModel::class)
        fun providePasswordLoginViewModel(
            commonRepository: CommonRepository,
            authRepository: AuthRepository,
            loginUseCase: LoginUseCase
        ): ViewModel = PasswordLoginViewModel(commonRepository, authRepository, loginUseCase)

        /**
         * Needs IsLoggedInUseCase besides the auth repository; no other entry in this module asks
         * for it.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PasswordResetViewModel::class)
        fun providePasswordResetViewModel(
            authRepository: AuthRepository,
            isLoggedInUseCase: IsLoggedInUseCase
        ): ViewModel = PasswordResetViewModel(authRepository, isLoggedInUseCase)

        /**
         * LoginViewModel and SignupViewModel take the same two dependencies, CommonRepository and
         * OTPRequestUseCase, yet stay under separate keys, so each class gets its own entry.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LoginViewModel::class)
        fun provideLoginViewModel(commonRepository: CommonRepository, otpRequestUseCase: OTPRequestUseCase): ViewModel =
            LoginViewModel(commonRepository, otpRequestUseCase)

        /**
         * Built from the auth repository and the OTP request use case.
         */
        @Provides
        @IntoMap
        @ViewModelKey(MobileLoginViewModel::class)
        fun provideMobileLoginViewModel(
            authRepository: AuthRepository,
            otpRequestUseCase: OTPRequestUseCase
        ): ViewModel = MobileLoginViewModel(authRepository, otpRequestUseCase)

        /**
         * Receives the countdown timer binding as its third argument, after the auth repository
         * and the login use case.
         */
        @Provides
        @IntoMap
        @ViewModelKey(MobileLoginOtpViewModel::class)
        fun provideMobileLoginOtpViewModel(
            authRepository: AuthRepository,
            loginUseCase: LoginUseCase,
            uaCountDownTimer: UaCountDownTimerInterface
        ): ViewModel = MobileLoginOtpViewModel(authRepository, loginUseCase, uaCountDownTimer)

        /**
         * Same dependencies as the LoginViewModel entry, in the same order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SignupViewModel::class)
        fun provideSignupViewModel(
            commonRepository: CommonRepository,
            otpRequestUseCase: OTPRequestUseCase
        ): ViewModel = SignupViewModel(commonRepository, otpRequestUseCase)

        /**
         * Takes the OTP request use case and two event objects, LoginEvents and
         * ExperimentLoginSignupEvents; MobileInputViewModel and SignupInfoViewModel also receive
         * both.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EmailInputViewModel::class)
        fun provideEmailInputViewModel(
            otpRequestUseCase: OTPRequestUseCase,
            loginEvents: LoginEvents,
            experimentLoginSignupEvents: ExperimentLoginSignupEvents
        ): ViewModel = EmailInputViewModel(otpRequestUseCase, loginEvents, experimentLoginSignupEvents)

        /**
         * Has no dependencies, so the method calls the no-argument constructor each time the key
         * is requested.
         */
        @Provides
        @IntoMap
        @ViewModelKey(MobileInputCarouselVariantViewModel::class)
        fun provideMobileInputCarouselVariantViewModel(): ViewModel = MobileInputCarouselVariantViewModel()

        /**
         * Four dependencies; compared with EmailInputViewModel it also takes the auth repository,
         * listed first.
         */
        @Provides
        @IntoMap
        @ViewModelKey(MobileInputViewModel::class)
        fun provideMobileInputViewModel(
            authRepository: AuthRepository,
            otpRequestUseCase: OTPRequestUseCase,
            loginEvents: LoginEvents,
            experimentLoginSignupEvents: ExperimentLoginSignupEvents
        ): ViewModel = MobileInputViewModel(authRepository, otpRequestUseCase, loginEvents, experimentLoginSignupEvents)

        /**
         * The largest entry, with seven dependencies including PreLogin and AppSharedPreference;
         * the arguments go to the constructor in the listed order across two lines.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OtpVerifyViewModel::class)
        fun provideOtpVerifyViewModel(
            loginUseCase: LoginUseCase,
            otpRequestUseCase: OTPRequestUseCase,
            uaCountDownTimer: UaCountDownTimerInterface,
            otpVerifyEvents: OtpVerifyEvents,
            experimentLoginSignupEvents: ExperimentLoginSignupEvents,
            appSharedPreference: AppSharedPreference,
            preLogin: PreLogin
        ): ViewModel = OtpVerifyViewModel(
            loginUseCase, otpRequestUseCase, uaCountDownTimer, otpVerifyEvents, experimentLoginSignupEvents,
            appSharedPreference, preLogin
        )

        /**
         * Six dependencies, ending with CommonRepository; as with every companion entry, a new
         * constructor parameter has to be added here as well.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SignupInfoViewModel::class)
        fun provideSignupInfoViewModel(
            authRepository: AuthRepository,
            otpRequestUseCase: OTPRequestUseCase,
            experimentLoginSignupEvents: ExperimentLoginSignupEvents,
            loginEvents: LoginEvents,
            experimentRepository: ExperimentRepository,
            commonRepository: CommonRepository
        ): ViewModel = SignupInfoViewModel(
            authRepository, otpRequestUseCase, experimentLoginSignupEvents, loginEvents, experimentRepository,
            commonRepository
        )
    }
}
