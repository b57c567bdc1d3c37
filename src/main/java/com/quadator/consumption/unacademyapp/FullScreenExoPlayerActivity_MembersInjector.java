/*
 * Keeps a DownloadManager provider for FullScreenExoPlayerActivity and assigns a passed
 * DownloadManager to its public field through a static method.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.unacademyapp.utils.DownloadManager;

import javax.inject.Provider;

public final class FullScreenExoPlayerActivity_MembersInjector {
  private final Provider<DownloadManager> downloadManagerProvider;

  public FullScreenExoPlayerActivity_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Overwrites the field with the given instance.
   */
  public static void injectDownloadManager(FullScreenExoPlayerActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
