/*
 * Holds providers for the four dependencies of UnaSubscriptionExpireBottomSheet: its AimViewModel,
 * AIMentorEvents, a WebNavigation and a CommonRepository. One static method per dependency assigns
 * a given value to the sheet's matching field. The constructor only stores the providers and calls
 * get() on none, and the static methods take ready values instead of reading them. Each method
 * writes one distinct field, so they can run in any order, and a repeat call overwrites the
 * earlier value.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.web.api.WebNavigation;

import javax.inject.Provider;

public final class UnaSubscriptionExpireBottomSheet_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UnaSubscriptionExpireBottomSheet_MembersInjector(
      Provider<AimViewModel> viewModelProvider, Provider<AIMentorEvents> aiMentorEventsProvider,
      Provider<WebNavigation> webNavigationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static void injectViewModel(UnaSubscriptionExpireBottomSheet instance,
      AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(UnaSubscriptionExpireBottomSheet instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }

  public static void injectWebNavigation(UnaSubscriptionExpireBottomSheet instance,
      WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }

  public static void injectCommonRepository(UnaSubscriptionExpireBottomSheet instance,
      CommonRepository commonRepository) {
    // A null repository is stored as is, and a null sheet throws NullPointerException.
    instance.commonRepository = commonRepository;
  }
}
