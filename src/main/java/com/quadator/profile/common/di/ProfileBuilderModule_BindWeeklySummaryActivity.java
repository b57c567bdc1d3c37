/*
 * Backs bindWeeklySummaryActivity: it declares WeeklySummaryActivity's subcomponent with
 * WeeklySummaryActivityBuilderModule and maps its factory under the activity's class.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.weeklysummery.WeeklySummaryActivity;
import com.quadator.profile.weeklysummery.di.WeeklySummaryActivityBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_BindWeeklySummaryActivity.WeeklySummaryActivitySubcomponent.class
)
public abstract class ProfileBuilderModule_BindWeeklySummaryActivity {
  private ProfileBuilderModule_BindWeeklySummaryActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WeeklySummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeeklySummaryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = WeeklySummaryActivityBuilderModule.class
  )
  public interface WeeklySummaryActivitySubcomponent extends AndroidInjector<WeeklySummaryActivity> {
    /**
     * Empty: Dagger implements create from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeeklySummaryActivity> {
    }
  }
}
