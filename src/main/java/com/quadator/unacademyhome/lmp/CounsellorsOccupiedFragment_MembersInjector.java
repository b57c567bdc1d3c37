/*
 * Keeps providers for the dependencies of CounsellorsOccupiedFragment and offers static setters
 * that place a navigator, a view model and a sales-events object into the fragment's own fields.
 * The constructor only stores the providers. Each setter takes an instance that is already built
 * and assigns it, so callers decide where the values come from and in what order the fields are
 * filled.
 */
package com.quadator.unacademyhome.lmp;

import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CounsellorsOccupiedFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LmpSalesEvents> lmpSalesEventsProvider;
    private final Provider<PreSubscriptionNavigator> navigatorProvider;
    private final Provider<LmpViewModel> viewModelProvider;

    /**
     * Parameters are positional and do not follow the field order: injector, navigator, view
     * model, then sales events.
     */
    public CounsellorsOccupiedFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PreSubscriptionNavigator> navigatorProvider, Provider<LmpViewModel> viewModelProvider, Provider<LmpSalesEvents> lmpSalesEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    }

    /**
     * Plain assignment with no null check; a second call replaces the earlier value.
     */
    public static void injectLmpSalesEvents(CounsellorsOccupiedFragment counsellorsOccupiedFragment, LmpSalesEvents lmpSalesEvents) {
        counsellorsOccupiedFragment.lmpSalesEvents = lmpSalesEvents;
    }

    public static void injectNavigator(CounsellorsOccupiedFragment counsellorsOccupiedFragment, PreSubscriptionNavigator preSubscriptionNavigator) {
        counsellorsOccupiedFragment.navigator = preSubscriptionNavigator;
    }

    public static void injectViewModel(CounsellorsOccupiedFragment counsellorsOccupiedFragment, LmpViewModel lmpViewModel) {
        counsellorsOccupiedFragment.viewModel = lmpViewModel;
    }
}
