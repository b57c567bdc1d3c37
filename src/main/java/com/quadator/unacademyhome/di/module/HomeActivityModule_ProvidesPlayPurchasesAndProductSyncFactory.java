/*
 * Supplies the PlayPurchasesAndProductSync object, which
 * HomeActivityModule.providesPlayPurchasesAndProductSync builds from the HomeActivity. Only the
 * activity provider is needed: get fetches the activity and hands it on, and the static method can
 * be called with an activity already at hand.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.payment.api.playBilling.PlayPurchasesAndProductSync;
import com.quadator.unacademyhome.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesPlayPurchasesAndProductSyncFactory implements Factory<PlayPurchasesAndProductSync> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  public HomeActivityModule_ProvidesPlayPurchasesAndProductSyncFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public PlayPurchasesAndProductSync get() {
    // The activity is fetched from its provider on every call, so each result is built from
    // whatever activity the provider returns at that moment.
    return providesPlayPurchasesAndProductSync(module, homeActivityProvider.get());
  }

  public static PlayPurchasesAndProductSync providesPlayPurchasesAndProductSync(
      HomeActivityModule instance, HomeActivity homeActivity) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayPurchasesAndProductSync(homeActivity));
  }

  public static HomeActivityModule_ProvidesPlayPurchasesAndProductSyncFactory create(HomeActivityModule module, Provider<HomeActivity> homeActivityProvider) {
    return new HomeActivityModule_ProvidesPlayPurchasesAndProductSyncFactory(module, homeActivityProvider);
  }
}
