/*
 * Dagger factory that builds an IconsRepository: get pulls an IconsService from its provider and
 * passes it to the module's providesIconsRepository. The factory keeps no result, so each get asks
 * the provider again and calls the module again.
 */
package com.quadator.icons.di;

import dagger.internal.Factory;
import com.quadator.icons.network.api.IconsService;
import com.quadator.icons.network.mvi.IconsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconsNetworkModule_ProvidesIconsRepositoryFactory implements Factory<IconsRepository> {
  private final IconsNetworkModule module;

  private final Provider<IconsService> iconsServiceProvider;

  public IconsNetworkModule_ProvidesIconsRepositoryFactory(IconsNetworkModule module,
      Provider<IconsService> iconsServiceProvider) {
    this.module = module;
    this.iconsServiceProvider = iconsServiceProvider;
  }

  @Override
  public IconsRepository get() {
    return providesIconsRepository(module, iconsServiceProvider.get());
  }

  public static IconsRepository providesIconsRepository(IconsNetworkModule instance,
      IconsService iconsService) {
    // The null check throws when the module method returns null, so a bad binding fails here at
    // the provides call instead of later where the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.providesIconsRepository(iconsService));
  }


  public static IconsNetworkModule_ProvidesIconsRepositoryFactory create(IconsNetworkModule module,
      Provider<IconsService> iconsServiceProvider) {

    return new IconsNetworkModule_ProvidesIconsRepositoryFactory(module, iconsServiceProvider);

  }
}
