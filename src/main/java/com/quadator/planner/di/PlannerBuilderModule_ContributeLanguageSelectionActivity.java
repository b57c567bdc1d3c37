/*
 * Makes LanguageSelectionActivity injectable. dagger.android finds the factory bound here by the
 * activity's class and builds a subcomponent with LanguageSelectionModule to fill the activity's
 * injected fields.
 */
package com.quadator.planner.di;

import com.quadator.planner.languageselection.LanguageSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeLanguageSelectionActivity.LanguageSelectionActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeLanguageSelectionActivity {
  private PlannerBuilderModule_ContributeLanguageSelectionActivity() {
  }

  /**
   * The parameter is bound, not provided: Dagger uses the subcomponent's Factory implementation
   * directly as the map value, typed as AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageSelectionActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = com.quadator.planner.languageselection.di.LanguageSelectionModule.class
  )
  public interface LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LanguageSelectionActivity> {
    }
  }
}
