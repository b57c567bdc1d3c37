/*
 * Holds Dagger providers for DownloadService's two injected fields and offers static setters that
 * write the download helper and the database initialiser straight into a service instance, each
 * independently.
 */
package com.quadator.download;

import com.quadator.consumption.databaseModule.DatabaseInit;
import com.quadator.download.helper.DownloadHelper;

import javax.inject.Provider;

public final class DownloadService_MembersInjector {
    private final Provider<DownloadHelper> downloadHelperProvider;
    private final Provider<DatabaseInit> databaseInitProvider;

    public DownloadService_MembersInjector(Provider<DownloadHelper> downloadHelperProvider,
            Provider<DatabaseInit> databaseInitProvider) {
        this.downloadHelperProvider = downloadHelperProvider;
        this.databaseInitProvider = databaseInitProvider;
    }

    /**
     * Writes the public field directly with no checks. A null argument is stored as is.
     */
    public static void injectDownloadHelper(DownloadService instance,
            DownloadHelper downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }

    /**
     * Sets the object whose realm-init subject onStartCommand waits on before doing any download
     * work.
     */
    public static void injectDatabaseInit(DownloadService instance, DatabaseInit databaseInit) {
        instance.databaseInit = databaseInit;
    }
}
