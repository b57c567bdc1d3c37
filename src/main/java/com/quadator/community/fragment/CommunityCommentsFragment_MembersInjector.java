/*
 * Writes dependency objects straight into fields of a CommunityCommentsFragment. The constructor
 * keeps thirteen Provider references, and ten static inject methods each take a value that has
 * already been obtained and assign it to one matching fragment field. The static methods do not
 * read the stored providers, so the caller supplies each value itself. Each method writes a
 * different field and reads none, so the calls can come in any order.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.CommunityCommentAttachmentController;
import com.quadator.community.epoxy.controller.CommunityCommentsController;
import com.quadator.community.viewmodel.CommunityCommentsViewModel;
import com.quadator.community.viewmodel.CommunityPostsViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface;
import com.quadator.practice.api.PracticeNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityCommentsFragment_MembersInjector {
    /**
     * The first three providers (android injector, user trace analytics, performance traces) have
     * no static inject method in this class. The remaining ten line up one to one with the methods
     * below.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<CommunityCommentsController> controllerProvider;
    private final Provider<CommunityCommentAttachmentController> attachmentControllerProvider;
    /**
     * postViewModelProvider and commentsViewModelProvider supply two different view model types,
     * which end up in two separate fragment fields.
     */
    private final Provider<CommunityPostsViewModel> postViewModelProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<URLConstantsInterface> urlConstantsProvider;
    private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;
    private final Provider<PracticeNavigation> practiceNavigationProvider;
    private final Provider<OpenHouseNavigationInterface> openhouseNavigationProvider;
    private final Provider<CommunityCommentsViewModel> commentsViewModelProvider;
    private final Provider<CommunityEvents> eventProvider;

    /**
     * Every parameter type is distinct, so an argument in the wrong position fails to compile
     * rather than landing in the wrong field. Each reference is stored as given, with no null
     * check.
     */
    public CommunityCommentsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<CommunityCommentsController> controllerProvider, Provider<CommunityCommentAttachmentController> attachmentControllerProvider, Provider<CommunityPostsViewModel> postViewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<URLConstantsInterface> urlConstantsProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<PracticeNavigation> practiceNavigationProvider, Provider<OpenHouseNavigationInterface> openhouseNavigationProvider, Provider<CommunityCommentsViewModel> commentsViewModelProvider, Provider<CommunityEvents> eventProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.attachmentControllerProvider = attachmentControllerProvider;
        this.postViewModelProvider = postViewModelProvider;
        this.navigationProvider = navigationProvider;
        this.urlConstantsProvider = urlConstantsProvider;
        this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
        this.practiceNavigationProvider = practiceNavigationProvider;
        this.openhouseNavigationProvider = openhouseNavigationProvider;
        this.commentsViewModelProvider = commentsViewModelProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * This is a plain field assignment, which compiles only because the fragment's controller
     * field is not private. The value is stored as given: null clears the field, and a second call
     * replaces the first controller.
     */
    public static void injectController(CommunityCommentsFragment instance,
            CommunityCommentsController controller) {
        instance.controller = controller;
    }

    /**
     * The attachment controller is a different type from the comments controller above, and the
     * fragment holds both at once.
     */
    public static void injectAttachmentController(CommunityCommentsFragment instance,
            CommunityCommentAttachmentController attachmentController) {
        instance.attachmentController = attachmentController;
    }

    public static void injectPostViewModel(CommunityCommentsFragment instance,
            CommunityPostsViewModel postViewModel) {
        instance.postViewModel = postViewModel;
    }

    /**
     * Three navigation objects reach this fragment through separate methods: this
     * NavigationInterface, plus PracticeNavigation and OpenHouseNavigationInterface below. Each
     * lands in its own field, and none replaces another.
     */
    public static void injectNavigation(CommunityCommentsFragment instance,
            NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectUrlConstants(CommunityCommentsFragment instance,
            URLConstantsInterface urlConstants) {
        instance.urlConstants = urlConstants;
    }

    public static void injectSharedPreferenceSingleton(CommunityCommentsFragment instance,
            SharedPreferenceSingleton sharedPreferenceSingleton) {
        instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }

    public static void injectPracticeNavigation(CommunityCommentsFragment instance,
            PracticeNavigation practiceNavigation) {
        instance.practiceNavigation = practiceNavigation;
    }

    public static void injectOpenhouseNavigation(CommunityCommentsFragment instance,
            OpenHouseNavigationInterface openhouseNavigation) {
        instance.openhouseNavigation = openhouseNavigation;
    }

    /**
     * Writes commentsViewModel, which is separate from the postViewModel set by
     * injectPostViewModel; calling one leaves the other untouched.
     */
    public static void injectCommentsViewModel(CommunityCommentsFragment instance,
            CommunityCommentsViewModel commentsViewModel) {
        instance.commentsViewModel = commentsViewModel;
    }

    /**
     * Sets the analytics events object on the fragment's event field. Like the other methods, it
     * returns nothing and performs no checks.
     */
    public static void injectEvent(CommunityCommentsFragment instance, CommunityEvents event) {
        instance.event = event;
    }
}
