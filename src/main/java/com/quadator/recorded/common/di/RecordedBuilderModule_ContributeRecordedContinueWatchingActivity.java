/*
 * Registers the member injector of RecordedContinueWatchingActivity. The module lists the
 * activity's subcomponent and binds its factory into the dagger.android map under the activity's
 * class. When the activity is injected, that key selects the factory, which builds a subcomponent
 * with RecordedContinueWatchingActivityModule installed. Its @ActivityScope bindings live as long
 * as that subcomponent.
 */
package com.quadator.recorded.common.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.recorded.ui.RecordedContinueWatchingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecordedBuilderModule_ContributeRecordedContinueWatchingActivity.RecordedContinueWatchingActivitySubcomponent.class
)
public abstract class RecordedBuilderModule_ContributeRecordedContinueWatchingActivity {
  private RecordedBuilderModule_ContributeRecordedContinueWatchingActivity() {
  }

  /**
   * It is bound as the wildcard factory type, so one map can hold the factories of every injected
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordedContinueWatchingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordedContinueWatchingActivitySubcomponent.Factory builder);

  /**
   * Injector for RecordedContinueWatchingActivity. It adds nothing beyond AndroidInjector.
   */
  @ActivityScope
  @Subcomponent(
      modules = RecordedContinueWatchingActivityModule.class
  )
  public interface RecordedContinueWatchingActivitySubcomponent extends AndroidInjector<RecordedContinueWatchingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecordedContinueWatchingActivity> {
    }
  }
}
