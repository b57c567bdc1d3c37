/*
 * Lets WeeklySummaryActivity be injected through the class-keyed map of injector factories. The
 * entry for that class yields a factory, and the factory builds an activity-scoped subcomponent
 * around the activity. That subcomponent fills the activity's fields from
 * WeeklySummaryActivityModule and AcheivementsFragModule, alongside its parent's bindings.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule;
import com.quadator.unacademyhome.profile.dagger.WeeklySummaryActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindWeeklySummaryActivity.WeeklySummaryActivitySubcomponent.class
)
public abstract class HomeModule_BindWeeklySummaryActivity {
  private HomeModule_BindWeeklySummaryActivity() {
  }

  /**
   * This is a Binds method rather than Provides: Dagger implements the nested Factory itself and
   * only needs it exposed under the map's wildcard factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(WeeklySummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeeklySummaryActivitySubcomponent.Factory builder);

  /**
   * Member injector for WeeklySummaryActivity. Its Factory creates an injector for a given activity
   * instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {WeeklySummaryActivityModule.class, AcheivementsFragModule.class}
  )
  public interface WeeklySummaryActivitySubcomponent extends AndroidInjector<WeeklySummaryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeeklySummaryActivity> {
    }
  }
}
