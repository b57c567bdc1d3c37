/*
 * Declares the subcomponent that injects a CancelDownloadBroadcastReceiver and binds its factory
 * into the dagger-android injector map under the receiver's class. A lookup by that class then
 * yields the factory.
 */
package com.quadator.download.di;

import com.quadator.download.receiver.CancelDownloadBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadBroadCastReceiverModule_ProvideCancelDownloadBroadcastReceiver.CancelDownloadBroadcastReceiverSubcomponent.class
)
public abstract class DownloadBroadCastReceiverModule_ProvideCancelDownloadBroadcastReceiver {
  private DownloadBroadCastReceiverModule_ProvideCancelDownloadBroadcastReceiver() {
  }

  /**
   * The class-keyed map entry is the only link from the receiver's class to this factory; without
   * it, injecting the receiver finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelDownloadBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelDownloadBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Injects the members of a CancelDownloadBroadcastReceiver passed to inject.
   */
  @Subcomponent
  public interface CancelDownloadBroadcastReceiverSubcomponent extends AndroidInjector<CancelDownloadBroadcastReceiver> {
    /**
     * Each injection creates a fresh, unscoped subcomponent through this factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CancelDownloadBroadcastReceiver> {
    }
  }
}
