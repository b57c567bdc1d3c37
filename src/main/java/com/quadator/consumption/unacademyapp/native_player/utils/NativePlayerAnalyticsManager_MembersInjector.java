/*
 * Puts dependencies into a NativePlayerAnalyticsManager. The two static methods write a
 * SharedPreferenceSingleton and a CommonRepository straight into the manager's fields, so those
 * fields must be reachable from this package. The constructor just keeps providers for the same
 * two types.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import javax.inject.Provider;

public final class NativePlayerAnalyticsManager_MembersInjector {
  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NativePlayerAnalyticsManager_MembersInjector(
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * No check is made: whatever is passed, null included, replaces the field.
   */
  public static void injectSharedPreferenceSingleton(NativePlayerAnalyticsManager instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }

  public static void injectCommonRepository(NativePlayerAnalyticsManager instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
