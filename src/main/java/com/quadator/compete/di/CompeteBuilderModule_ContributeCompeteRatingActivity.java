/*
 * Defines the subcomponent that injects CompeteRatingActivity and registers its factory under the
 * activity's class. Its modules pair the rating activity's module with the single generated module
 * for the rating fragment. That fragment thus becomes a child of this subcomponent and draws on
 * CompeteRatingActivityBuilderModule.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.activity.CompeteRatingActivityBuilderModule;
import com.quadator.compete.ui.activities.CompeteRatingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteRatingActivity.CompeteRatingActivitySubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteRatingActivity {
  private CompeteBuilderModule_ContributeCompeteRatingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteRatingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteRatingActivitySubcomponent.Factory builder);

  /**
   * The fragment module named here is the generated one, not CompeteFragmentBuilderModule itself,
   * which keeps the other compete fragments out of this subcomponent.
   */
  @Subcomponent(
      modules = {CompeteRatingActivityBuilderModule.class, CompeteFragmentBuilderModule_ContributeRatingFragmentModule.class}
  )
  public interface CompeteRatingActivitySubcomponent extends AndroidInjector<CompeteRatingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteRatingActivity> {
    }
  }
}
