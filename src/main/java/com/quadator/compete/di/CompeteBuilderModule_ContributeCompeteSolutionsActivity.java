/*
 * Declares the subcomponent that injects CompeteSolutionsActivity, built from the solutions
 * activity module and the solutions fragment module, and binds its factory into the injector map
 * keyed by the activity class. Bindings from both modules are visible to everything injected
 * through this subcomponent.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.activity.CompeteSolutionsActivityBuilderModule;
import com.quadator.compete.di.fragments.CompeteSolutionsFragmentModule;
import com.quadator.compete.ui.activities.CompeteSolutionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteSolutionsActivity.CompeteSolutionsActivitySubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteSolutionsActivity {
  private CompeteBuilderModule_ContributeCompeteSolutionsActivity() {
  }

  /**
   * The parameter type is the nested Factory, which Dagger generates, so no hand-written factory
   * is involved.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteSolutionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteSolutionsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {CompeteSolutionsActivityBuilderModule.class, CompeteSolutionsFragmentModule.class}
  )
  public interface CompeteSolutionsActivitySubcomponent extends AndroidInjector<CompeteSolutionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteSolutionsActivity> {
    }
  }
}
