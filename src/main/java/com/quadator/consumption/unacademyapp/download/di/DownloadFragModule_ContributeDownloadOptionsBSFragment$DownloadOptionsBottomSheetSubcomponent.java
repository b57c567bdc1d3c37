/*
 * Injector type for DownloadOptionsBottomSheet; its nested Factory extends
 * AndroidInjector.Factory, which creates an injector from a given bottom sheet instance.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.unacademyapp.download.ui.DownloadOptionsBottomSheet;

import dagger.android.AndroidInjector;

public interface DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent extends AndroidInjector<DownloadOptionsBottomSheet> {
  interface Factory extends AndroidInjector.Factory<DownloadOptionsBottomSheet> {
  }
}
