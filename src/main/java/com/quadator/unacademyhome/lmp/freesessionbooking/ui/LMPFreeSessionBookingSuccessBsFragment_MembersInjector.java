/*
 * Injects dependencies into LMPFreeSessionBookingSuccessBsFragment. It stores providers for
 * CommonRepository and LivementorshipApi and copies the instances it is given into the fragment's
 * matching fields.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.livementorship.api.LivementorshipApi;

import javax.inject.Provider;

public final class LMPFreeSessionBookingSuccessBsFragment_MembersInjector  {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<LivementorshipApi> livementorshipApiProvider;

  public LMPFreeSessionBookingSuccessBsFragment_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LivementorshipApi> livementorshipApiProvider) {

    this.commonRepositoryProvider = commonRepositoryProvider;
    this.livementorshipApiProvider = livementorshipApiProvider;
  }

  /**
   * Direct field writes: for these assignments to compile, the fragment's commonRepository and
   * livementorshipApi fields must stay visible to this package.
   */
  public static void injectCommonRepository(LMPFreeSessionBookingSuccessBsFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectLivementorshipApi(LMPFreeSessionBookingSuccessBsFragment instance,
      LivementorshipApi livementorshipApi) {
    instance.livementorshipApi = livementorshipApi;
  }
}
