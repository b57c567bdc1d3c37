/*
 * Gives a BuySubscriptionBottomSheet its navigation helper by assigning the field directly from a
 * static method, while the constructor only stores the provider.
 */
package com.quadator.planner.buysubscriptionbottomsheet;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import javax.inject.Provider;

public final class BuySubscriptionBottomSheet_MembersInjector {
  private final Provider<NavigationInterface> navigationHelperProvider;

  public BuySubscriptionBottomSheet_MembersInjector(
      Provider<NavigationInterface> navigationHelperProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * The sheet's navigationHelper field must stay non-private for this write to compile.
   */
  public static void injectNavigationHelper(BuySubscriptionBottomSheet instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
