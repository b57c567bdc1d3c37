/*
 * Assigns dependencies to fields of a CommunityExclusiveGroupFragment. The constructor stores nine
 * Provider references, and six static methods each copy one supplied value into one fragment
 * field. The methods take values rather than providers and share no state, so they may be called
 * in any order.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.CommunityExclusiveMessageController;
import com.quadator.community.epoxy.controller.ExclusiveMessageAttachmentController;
import com.quadator.community.viewmodel.CommunityExclusiveViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only final provider fields, so an instance is fixed once the constructor returns.
 */
public final class CommunityExclusiveGroupFragment_MembersInjector {
    /**
     * The first three providers have no static method in this class. The last six match the inject
     * methods one to one and are declared in the same order.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<CommunityExclusiveViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<CommunityExclusiveMessageController> controllerProvider;
    private final Provider<CommunityEvents> eventProvider;
    private final Provider<ExclusiveMessageAttachmentController> attachmentControllerProvider;

    /**
     * Takes nine parameters, each of a distinct type, and stores them as given; a null provider is
     * kept rather than rejected.
     */
    public CommunityExclusiveGroupFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityExclusiveViewModel> viewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<CommunityExclusiveMessageController> controllerProvider, Provider<CommunityEvents> eventProvider, Provider<ExclusiveMessageAttachmentController> attachmentControllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationProvider = navigationProvider;
        this.controllerProvider = controllerProvider;
        this.eventProvider = eventProvider;
        this.attachmentControllerProvider = attachmentControllerProvider;
    }

    /**
     * Assigns directly to the fragment's imageLoader field, which must be reachable from this
     * package. A later call overwrites the earlier value.
     */
    public static void injectImageLoader(CommunityExclusiveGroupFragment instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectViewModel(CommunityExclusiveGroupFragment instance,
            CommunityExclusiveViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigation(CommunityExclusiveGroupFragment instance,
            NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * The message controller set here and the attachment controller set by
     * injectAttachmentController are different types kept in separate fields.
     */
    public static void injectController(CommunityExclusiveGroupFragment instance,
            CommunityExclusiveMessageController controller) {
        instance.controller = controller;
    }

    public static void injectEvent(CommunityExclusiveGroupFragment instance, CommunityEvents event) {
        instance.event = event;
    }

    /**
     * This is the last of the six setters; it writes only attachmentController and leaves every
     * other fragment field as it was.
     */
    public static void injectAttachmentController(CommunityExclusiveGroupFragment instance,
            ExclusiveMessageAttachmentController attachmentController) {
        instance.attachmentController = attachmentController;
    }
}
