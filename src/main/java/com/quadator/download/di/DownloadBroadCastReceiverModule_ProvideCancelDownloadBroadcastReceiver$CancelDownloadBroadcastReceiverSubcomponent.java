package com.quadator.download.di;

import com.quadator.download.receiver.CancelDownloadBroadcastReceiver;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a CancelDownloadBroadcastReceiver passed to inject.
 */
public interface DownloadBroadCastReceiverModule_ProvideCancelDownloadBroadcastReceiver$CancelDownloadBroadcastReceiverSubcomponent extends AndroidInjector<CancelDownloadBroadcastReceiver> {}
