package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector for DownloadClassPdfBottomSheet; inject fills the sheet's injected members.
 */
public interface DownloadClassPdfBottomSheetModule_ContributeDownloadClassPdfBottomSheet$DownloadClassPdfBottomSheetSubcomponent extends AndroidInjector<DownloadClassPdfBottomSheet> {
}
