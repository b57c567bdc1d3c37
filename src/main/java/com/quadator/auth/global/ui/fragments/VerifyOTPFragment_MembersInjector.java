/*
 * Stores providers for eight dependencies of a VerifyOTPFragment and offers five static setters,
 * each writing one argument into a matching fragment field: the GlobalAuthEvents, the
 * GlobalLoginViewModel, an ImageLoader, a PostLogin and the VerifyOTPViewModel. The setters read
 * no state of this class and touch separate fields, so they can be called in any order. This is
 * the largest injector in the package; it combines the ImageLoader of the mobile login screen with
 * the PostLogin of the mobile OTP screen.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.VerifyOTPViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerifyOTPFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    /**
     * The field is spelled verifyOtpViewModelProvider, while the type is VerifyOTPViewModel; the
     * matching setter and the fragment field use the same Otp spelling.
     */
    private final Provider<VerifyOTPViewModel> verifyOtpViewModelProvider;
    private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;
    private final Provider<GlobalAuthEvents> globalAuthEventsProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<PostLogin> postLoginProvider;

    /**
     * Here the GlobalAuthEvents provider comes before the ImageLoader and PostLogin providers. The
     * other injectors order their arguments differently, but all eight types are distinct, so a
     * wrong order fails to compile.
     */
    public VerifyOTPFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<VerifyOTPViewModel> verifyOtpViewModelProvider, Provider<GlobalLoginViewModel> globalLoginViewModelProvider, Provider<GlobalAuthEvents> globalAuthEventsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PostLogin> postLoginProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.verifyOtpViewModelProvider = verifyOtpViewModelProvider;
        this.globalLoginViewModelProvider = globalLoginViewModelProvider;
        this.globalAuthEventsProvider = globalAuthEventsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.postLoginProvider = postLoginProvider;
    }

    /**
     * Direct assignment with no null check; a null fragment throws NullPointerException and a
     * repeat call replaces the earlier value.
     */
    public static void injectGlobalAuthEvents(VerifyOTPFragment verifyOTPFragment, GlobalAuthEvents globalAuthEvents) {
        verifyOTPFragment.globalAuthEvents = globalAuthEvents;
    }

    /**
     * Writes the GlobalLoginViewModel field by the same rule: the value is stored as given and the
     * last call wins.
     */
    public static void injectGlobalLoginViewModel(VerifyOTPFragment verifyOTPFragment, GlobalLoginViewModel globalLoginViewModel) {
        verifyOTPFragment.globalLoginViewModel = globalLoginViewModel;
    }

    /**
     * Supplies the ImageLoader field, which must be non-private in VerifyOTPFragment because this
     * class assigns it from outside.
     */
    public static void injectImageLoader(VerifyOTPFragment verifyOTPFragment, ImageLoader imageLoader) {
        verifyOTPFragment.imageLoader = imageLoader;
    }

    /**
     * Stores the PostLogin dependency; a null argument leaves the field null.
     */
    public static void injectPostLogin(VerifyOTPFragment verifyOTPFragment, PostLogin postLogin) {
        verifyOTPFragment.postLogin = postLogin;
    }

    /**
     * Sets the screen's own view model in the field verifyOtpViewModel, spelled Otp although the
     * parameter is spelled OTP.
     */
    public static void injectVerifyOtpViewModel(VerifyOTPFragment verifyOTPFragment, VerifyOTPViewModel verifyOTPViewModel) {
        verifyOTPFragment.verifyOtpViewModel = verifyOTPViewModel;
    }
}
