/*
 * Declares an unscoped subcomponent that injects a DownloadService and binds its factory into the
 * dagger-android injector map under the service's class.
 */
package com.quadator.download.di;

import com.quadator.download.DownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadServicesModule_ProvideDownloadService.DownloadServiceSubcomponent.class
)
public abstract class DownloadServicesModule_ProvideDownloadService {
  private DownloadServicesModule_ProvideDownloadService() {
  }

  /**
   * Without this class-keyed entry, injecting DownloadService finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadServiceSubcomponent.Factory builder);

  /**
   * Injects the members of a DownloadService passed to inject.
   */
  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    /**
     * Each injection goes through a new subcomponent made by this factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadService> {
    }
  }
}
