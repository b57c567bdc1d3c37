/*
 * Declares the activity-scoped subcomponent that injects a DownloadActivity with
 * DownloadActivityModule and DownloadFragModule. It binds that subcomponent's factory into the
 * injector map under the activity's class.
 */
package com.quadator.download.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.download.ui.DownloadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadModule_ContributeDownloadActivity.DownloadActivitySubcomponent.class
)
public abstract class DownloadModule_ContributeDownloadActivity {
  private DownloadModule_ContributeDownloadActivity() {
  }

  /**
   * This entry is how the class-keyed lookup finds the factory for DownloadActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadActivitySubcomponent.Factory builder);

  /**
   * Injects the members of a DownloadActivity passed to inject.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        com.quadator.download.di.DownloadActivityModule.class,
        com.quadator.download.di.DownloadFragModule.class
      }
  )
  public interface DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {
    // The factory makes a subcomponent per activity; fragment subcomponents from
    // DownloadFragModule become its children and can reach its activity-scoped bindings.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadActivity> {
    }
  }
}
