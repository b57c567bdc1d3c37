/*
 * Supplies a DownloadOptionsBottomSheet with a view model, navigation and download events through
 * three providers and three static setters that write straight into the sheet's fields.
 */
package com.quadator.consumption.unacademyapp.download.ui;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;

import javax.inject.Provider;

public final class DownloadOptionsBottomSheet_MembersInjector {
    private final Provider<DownloadViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<DownloadEvents> downloadEventsProvider;

    /**
     * Unlike the fragment injectors in this package, it takes no analytics or Android injector
     * providers; it holds only the three values the sheet receives.
     */
    public DownloadOptionsBottomSheet_MembersInjector(Provider<DownloadViewModel> viewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<DownloadEvents> downloadEventsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.downloadEventsProvider = downloadEventsProvider;
    }

    public static void injectViewModel(DownloadOptionsBottomSheet instance, DownloadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The value lands in the sheet's navigationInterface field; a null argument is stored without
     * a check.
     */
    public static void injectNavigationInterface(DownloadOptionsBottomSheet instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    public static void injectDownloadEvents(DownloadOptionsBottomSheet instance, DownloadEvents downloadEvents) {
        instance.downloadEvents = downloadEvents;
    }
}
