/*
 * StreakInfoActivity is injected through the map entry below, which keys this subcomponent's
 * factory by the activity's class. The subcomponent uses StreakInfoActivityWebModule, so whatever
 * WebViewActivityModule needs as a WebViewActivity is the StreakInfoActivity being injected.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.StreakInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppWebModule_ContributeStreakInfoActivity.StreakInfoActivitySubcomponent.class
)
public abstract class AppWebModule_ContributeStreakInfoActivity {
  private AppWebModule_ContributeStreakInfoActivity() {
  }

  /**
   * Without this entry, AndroidInjection finds no injector for the activity and injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(StreakInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StreakInfoActivitySubcomponent.Factory builder);

  /**
   * Injects members into the StreakInfoActivity passed to inject().
   */
  @Subcomponent(
      modules = StreakInfoActivityWebModule.class
  )
  public interface StreakInfoActivitySubcomponent extends AndroidInjector<StreakInfoActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StreakInfoActivity> {
    }
  }
}
