/*
 * Gathers seventeen javax.inject Providers for PreSubscriptionHomeFragment and offers fifteen
 * static setters, each writing one ready object straight into the fragment's field of the same
 * name. The constructor only saves the providers and never calls get(), so no JSON adapter, view
 * model, controller or event tracker is built when this object is made. Each setter touches a
 * single field and reads nothing, so callers may run them in any subset or order; a repeated call
 * overwrites the earlier value and a null argument is stored unchanged. Every setter depends on
 * the target fields being non-private and non-final within this package.
 */
package com.quadator.unacademyhome.presubscription.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.bookClass.analytics.BookClassEvents;
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.presubscription.PreSubscriptionController;
import com.quadator.unacademyhome.presubscription.dagger.ThemeProvider;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;
import com.quadator.unacademyhome.presubscription.events.PreSubscriptionEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreSubscriptionHomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<PreSubscriptionNavigator> navigatorProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<HomeViewModel> homeViewModelProvider;

    private final Provider<PreSubscriptionViewModel> viewModelProvider;

    private final Provider<NavigationInterface> navigationProvider;

    private final Provider<PreSubscriptionController> controllerProvider;

    private final Provider<CommonEvents> commonEventsProvider;

    private final Provider<PreSubscriptionEvents> preSubEventsProvider;

    private final Provider<BookClassEvents> bookClassEventsProvider;

    private final Provider<MenuViewModel> menuViewModelProvider;

    /**
     * Although named themeProvider, this field is a Provider that supplies ThemeProvider objects;
     * it is not itself a ThemeProvider.
     */
    private final Provider<ThemeProvider> themeProvider;

    private final Provider<FreeTrialEvents> freeTrialEventsProvider;

    private final Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider;

    private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

    private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

    public PreSubscriptionHomeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<PreSubscriptionNavigator> navigatorProvider,
            Provider<Moshi> moshiProvider,
            Provider<HomeViewModel> homeViewModelProvider,
            Provider<PreSubscriptionViewModel> viewModelProvider,
            Provider<NavigationInterface> navigationProvider,
            Provider<PreSubscriptionController> controllerProvider,
            Provider<CommonEvents> commonEventsProvider,
            Provider<PreSubscriptionEvents> preSubEventsProvider,
            Provider<BookClassEvents> bookClassEventsProvider,
            Provider<MenuViewModel> menuViewModelProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<FreeTrialEvents> freeTrialEventsProvider,
            Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider,
            Provider<MiscHelperInterface> miscHelperInterfaceProvider,
            Provider<LmpSalesEvents> lmpSalesEventsProvider) {
        // Arguments are matched by position, so the order of the seventeen parameters must match
        // the order of the providers the caller passes in.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.moshiProvider = moshiProvider;
        this.homeViewModelProvider = homeViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationProvider = navigationProvider;
        this.controllerProvider = controllerProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.preSubEventsProvider = preSubEventsProvider;
        this.bookClassEventsProvider = bookClassEventsProvider;
        this.menuViewModelProvider = menuViewModelProvider;
        this.themeProvider = themeProvider;
        this.freeTrialEventsProvider = freeTrialEventsProvider;
        this.feedbackLocalSourceProvider = feedbackLocalSourceProvider;
        this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    }

    /**
     * Sets the PreSubscriptionNavigator field, which is separate from the NavigationInterface
     * field set by injectNavigation below; the two are distinct types and neither setter touches
     * the other.
     */
    public static void injectNavigator(PreSubscriptionHomeFragment instance,
            PreSubscriptionNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Hands the fragment a Moshi instance, the JSON library's entry point, which it can use to
     * build JSON adapters.
     */
    public static void injectMoshi(PreSubscriptionHomeFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }

    /**
     * The fragment holds two view models of different types: this setter fills homeViewModel with
     * a HomeViewModel, while injectViewModel fills viewModel with a PreSubscriptionViewModel.
     */
    public static void injectHomeViewModel(PreSubscriptionHomeFragment instance,
            HomeViewModel homeViewModel) {
        instance.homeViewModel = homeViewModel;
    }

    public static void injectViewModel(PreSubscriptionHomeFragment instance,
            PreSubscriptionViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Writes the navigation field only, leaving navigator as it was.
     */
    public static void injectNavigation(PreSubscriptionHomeFragment instance,
            NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectController(PreSubscriptionHomeFragment instance,
            PreSubscriptionController controller) {
        instance.controller = controller;
    }

    public static void injectCommonEvents(PreSubscriptionHomeFragment instance,
            CommonEvents commonEvents) {
        instance.commonEvents = commonEvents;
    }

    /**
     * Among several event trackers (common, pre-subscription, book-class, free-trial, sales), this
     * fills only preSubEvents; each tracker has its own setter and field.
     */
    public static void injectPreSubEvents(PreSubscriptionHomeFragment instance,
            PreSubscriptionEvents preSubEvents) {
        instance.preSubEvents = preSubEvents;
    }

    public static void injectBookClassEvents(PreSubscriptionHomeFragment instance,
            BookClassEvents bookClassEvents) {
        instance.bookClassEvents = bookClassEvents;
    }

    /**
     * A third view model, MenuViewModel, goes into its own field, independent of homeViewModel and
     * viewModel.
     */
    public static void injectMenuViewModel(PreSubscriptionHomeFragment instance,
            MenuViewModel menuViewModel) {
        instance.menuViewModel = menuViewModel;
    }

    /**
     * Here the parameter is an actual ThemeProvider object, such as one returned by get() on the
     * Provider field of the same name, and it is stored as is.
     */
    public static void injectThemeProvider(PreSubscriptionHomeFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectFreeTrialEvents(PreSubscriptionHomeFragment instance,
            FreeTrialEvents freeTrialEvents) {
        instance.freeTrialEvents = freeTrialEvents;
    }

    /**
     * Stores the feedback local source directly; nothing here reads from it or checks it for null.
     */
    public static void injectFeedbackLocalSource(PreSubscriptionHomeFragment instance,
            FeedbackModelLocalSource feedbackLocalSource) {
        instance.feedbackLocalSource = feedbackLocalSource;
    }

    /**
     * The fragment's miscHelperInterface field receives the object unchanged, typed by the
     * interface.
     */
    public static void injectMiscHelperInterface(PreSubscriptionHomeFragment instance,
            MiscHelperInterface miscHelperInterface) {
        instance.miscHelperInterface = miscHelperInterface;
    }

    /**
     * This is the last of the fifteen setters; like the rest, it assigns one field and returns.
     */
    public static void injectLmpSalesEvents(PreSubscriptionHomeFragment instance,
            LmpSalesEvents lmpSalesEvents) {
        instance.lmpSalesEvents = lmpSalesEvents;
    }
}
