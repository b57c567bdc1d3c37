/*
 * Assigns a DownloadStorageHelper to the layout's public injected field through a static method;
 * the constructor only stores a provider for that helper.
 */
package com.quadator.consumption.unacademyapp.native_player;

import com.quadator.download.helper.DownloadStorageHelper;

import javax.inject.Provider;

public final class NativeLessonPlayerEmbedLayout_MembersInjector
    {
    private final Provider<DownloadStorageHelper> downloadStorageHelperProvider;

  public NativeLessonPlayerEmbedLayout_MembersInjector(Provider<DownloadStorageHelper> downloadStorageHelperProvider) {
    this.downloadStorageHelperProvider = downloadStorageHelperProvider;
  }

  /**
   * Writes the field directly, so it replaces any helper set before.
   */
  public static void injectDownloadStorageHelper(NativeLessonPlayerEmbedLayout instance, DownloadStorageHelper downloadStorageHelper) {
    instance.downloadStorageHelper = downloadStorageHelper;
  }
}
