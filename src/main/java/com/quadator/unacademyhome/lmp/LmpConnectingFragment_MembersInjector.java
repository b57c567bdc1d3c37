/*
 * Keeps providers for the dependencies of LmpConnectingFragment, among them a Moshi instance, and
 * offers static setters that write each ready object straight into the fragment. The constructor
 * stores its five providers and does nothing else. The four setters are independent of each other
 * and of any instance of this class, so the caller chooses the order in which fields are filled.
 */
package com.quadator.unacademyhome.lmp;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LmpConnectingFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LmpSalesEvents> lmpSalesEventsProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<LmpViewModel> viewModelProvider;

    /**
     * Positional order here is injector, view model, Moshi, navigation interface, sales events,
     * which is not the field declaration order.
     */
    public LmpConnectingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LmpViewModel> viewModelProvider, Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<LmpSalesEvents> lmpSalesEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.moshiProvider = moshiProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    }

    public static void injectLmpSalesEvents(LmpConnectingFragment lmpConnectingFragment, LmpSalesEvents lmpSalesEvents) {
        lmpConnectingFragment.lmpSalesEvents = lmpSalesEvents;
    }

    /**
     * Assigns the given Moshi as it is; nothing here configures or checks it.
     */
    public static void injectMoshi(LmpConnectingFragment lmpConnectingFragment, Moshi moshi) {
        lmpConnectingFragment.moshi = moshi;
    }

    public static void injectNavigationInterface(LmpConnectingFragment lmpConnectingFragment, NavigationInterface navigationInterface) {
        lmpConnectingFragment.navigationInterface = navigationInterface;
    }

    /**
     * Replaces any view model already set on the fragment.
     */
    public static void injectViewModel(LmpConnectingFragment lmpConnectingFragment, LmpViewModel lmpViewModel) {
        lmpConnectingFragment.viewModel = lmpViewModel;
    }
}
