/*
 * Places a view model and a navigation object into the fields of a DownloadClassPdfBottomSheet.
 * The constructor keeps one javax.inject Provider for each of the two types. The static methods
 * write a caller-supplied value straight into the sheet's field and do not consult those
 * providers.
 */
package com.quadator.specialclass.ui.fragment;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel;

import javax.inject.Provider;

public final class DownloadClassPdfBottomSheet_MembersInjector {
    private final Provider<DownloadClassPdfBSViewModel> downloadClassPdfBSViewModelProvider;

    private final Provider<NavigationInterface> navigationProvider;

    public DownloadClassPdfBottomSheet_MembersInjector(Provider<DownloadClassPdfBSViewModel> downloadClassPdfBSViewModelProvider, Provider<NavigationInterface> navigationProvider) {
        this.downloadClassPdfBSViewModelProvider = downloadClassPdfBSViewModelProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * This is a bare field write with no checks, so a null argument leaves the field null and a
     * later call replaces the earlier value. The sheet's field has to stay non-private, because
     * this class reaches it directly from the same package.
     */
    public static void injectDownloadClassPdfBSViewModel(DownloadClassPdfBottomSheet instance, DownloadClassPdfBSViewModel downloadClassPdfBSViewModel) {
        instance.downloadClassPdfBSViewModel = downloadClassPdfBSViewModel;
    }

    public static void injectNavigation(DownloadClassPdfBottomSheet instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

}
