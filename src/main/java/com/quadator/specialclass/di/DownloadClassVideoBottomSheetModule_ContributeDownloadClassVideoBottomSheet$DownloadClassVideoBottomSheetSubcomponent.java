package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.DownloadClassVideoBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector for DownloadClassVideoBottomSheet; inject fills the sheet's injected members.
 */
public interface DownloadClassVideoBottomSheetModule_ContributeDownloadClassVideoBottomSheet$DownloadClassVideoBottomSheetSubcomponent extends AndroidInjector<DownloadClassVideoBottomSheet> {
}
