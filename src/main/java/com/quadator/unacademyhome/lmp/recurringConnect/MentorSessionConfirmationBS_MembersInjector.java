/*
 * Holds providers for the four dependencies of MentorSessionConfirmationBS and has static methods
 * that each write one dependency into a field of a given instance. The static methods take the
 * value itself rather than a provider, so the caller resolves each dependency first and may call
 * them in any order. Nothing here checks for null.
 */
package com.quadator.unacademyhome.lmp.recurringConnect;

import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.unacademyhome.HomeViewModel;

import javax.inject.Provider;

public final class MentorSessionConfirmationBS_MembersInjector {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<HomeViewModel> homeViewModelProvider;
    private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;
    private final Provider<RCEvents> rcEventsProvider;
    /**
     * Only stores the four providers; none of them is called here.
     */
    public MentorSessionConfirmationBS_MembersInjector(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<HomeViewModel> homeViewModelProvider,
            Provider<LivementorshipNavigation> livementorshipNavigationProvider,
            Provider<RCEvents> rcEventsProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.homeViewModelProvider = homeViewModelProvider;
        this.livementorshipNavigationProvider = livementorshipNavigationProvider;
        this.rcEventsProvider = rcEventsProvider;
    }
    /**
     * Assigns straight to the instance's field, so that field must be visible from this package.
     * The same holds for the three methods below.
     */
    public static void injectImageLoader(MentorSessionConfirmationBS instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectHomeViewModel(MentorSessionConfirmationBS instance, HomeViewModel homeViewModel) {
        instance.homeViewModel = homeViewModel;
    }
    public static void injectLivementorshipNavigation(MentorSessionConfirmationBS instance, LivementorshipNavigation livementorshipNavigation) {
        instance.livementorshipNavigation = livementorshipNavigation;
    }
    public static void injectRcEvents(MentorSessionConfirmationBS instance, RCEvents rcEvents) {
        instance.rcEvents = rcEvents;
    }
}
