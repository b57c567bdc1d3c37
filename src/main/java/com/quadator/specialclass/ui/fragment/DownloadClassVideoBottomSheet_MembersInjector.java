/*
 * Holds a provider for a DownloadClassVideoBottomSheet's view model and offers a static method
 * that puts a given view model into that sheet.
 */
package com.quadator.specialclass.ui.fragment;

import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel;

import javax.inject.Provider;

public final class DownloadClassVideoBottomSheet_MembersInjector {
    private final Provider<DownloadClassVideoBSViewModel> downloadClassVideoBSViewModelProvider;

    public DownloadClassVideoBottomSheet_MembersInjector(Provider<DownloadClassVideoBSViewModel> downloadClassVideoBSViewModelProvider) {
        this.downloadClassVideoBSViewModelProvider = downloadClassVideoBSViewModelProvider;
    }

    /**
     * The method is static, so it needs no injector object; it overwrites whatever the field held,
     * null included.
     */
    public static void injectDownloadClassVideoBSViewModel(DownloadClassVideoBottomSheet instance, DownloadClassVideoBSViewModel downloadClassVideoBSViewModel) {
        instance.downloadClassVideoBSViewModel = downloadClassVideoBSViewModel;
    }

}
