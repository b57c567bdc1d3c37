/*
 * Registers CancelDownloadBroadcastReceiver with dagger-android, giving the receiver its own
 * subcomponent for field injection.
 */
package com.quadator.download.di

import com.quadator.download.receiver.CancelDownloadBroadcastReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadBroadCastReceiverModule {
    @ContributesAndroidInjector
    abstract fun provideCancelDownloadBroadcastReceiver(): CancelDownloadBroadcastReceiver
}
