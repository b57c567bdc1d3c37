/*
 * Holds providers for a DownloadActivity's dependencies and offers a static helper that writes a
 * DownloadViewModel straight into the activity's viewModel field.
 */
package com.quadator.consumption.unacademyapp.download.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<DownloadViewModel> viewModelProvider;

    /**
     * Keeps each provider as given and calls none of them, so building this object creates
     * nothing.
     */
    public DownloadActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<DownloadViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Assigns the field directly, so DownloadActivity's viewModel must be visible from this
     * package; null is stored as is, and a second call replaces the earlier value.
     */
    public static void injectViewModel(DownloadActivity instance, DownloadViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
