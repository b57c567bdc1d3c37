/*
 * Builds DownloadViewModel instances from a repository, a Moshi JSON instance and navigation,
 * either by pulling each from a provider in get or by passing them directly to newInstance.
 */
package com.quadator.consumption.unacademyapp.download.viewmodel;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;

    public DownloadViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.moshiProvider = moshiProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    /**
     * Calls the providers in the order repository, Moshi, navigation, then the constructor, so
     * each get returns a new view model built from whatever those providers hand back.
     */
    @Override
    public DownloadViewModel get() {
        return newInstance(commonRepositoryProvider.get(), moshiProvider.get(), navigationInterfaceProvider.get());
    }

    /**
     * Only wraps the providers; no view model is built until get is called.
     */
    public static DownloadViewModel_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        return new DownloadViewModel_Factory(commonRepositoryProvider, moshiProvider, navigationInterfaceProvider);
    }

    /**
     * Lets a caller that already holds the three values build a view model without any providers.
     */
    public static DownloadViewModel newInstance(CommonRepository commonRepository, Moshi moshi, NavigationInterface navigationInterface) {
        return new DownloadViewModel(commonRepository, moshi, navigationInterface);
    }
}
