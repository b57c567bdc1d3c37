/*
 * Sets PopupVideoService's DownloadStorageHelper field. The static injectDownloadStorageHelper
 * writes the given instance directly into the public field, while the constructor only keeps a
 * provider.
 */
package com.quadator.consumption.unacademyapp.service;

import com.quadator.download.helper.DownloadStorageHelper;

import javax.inject.Provider;

public final class PopupVideoService_MembersInjector {
    private final Provider<DownloadStorageHelper> downloadStorageHelperProvider;

    public PopupVideoService_MembersInjector(
            Provider<DownloadStorageHelper> downloadStorageHelperProvider) {
        this.downloadStorageHelperProvider = downloadStorageHelperProvider;
    }

    public static void injectDownloadStorageHelper(PopupVideoService instance,
                                                   DownloadStorageHelper downloadStorageHelper) {
        instance.downloadStorageHelper = downloadStorageHelper;
    }
}
