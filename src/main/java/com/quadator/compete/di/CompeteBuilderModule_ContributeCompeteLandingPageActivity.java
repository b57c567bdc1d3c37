/*
 * Wires CompeteLandingPageActivity into dagger-android: the subcomponent holds the landing page
 * activity and fragment modules, and its factory is bound into the injector map under the
 * activity's class.
 */
package com.quadator.compete.di;

import com.quadator.compete.CompeteLandingPageActivity;
import com.quadator.compete.di.activity.CompeteLandingPageActivityBuilderModule;
import com.quadator.compete.di.fragments.CompeteLandingPageFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteLandingPageActivity.CompeteLandingPageActivitySubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteLandingPageActivity {
  private CompeteBuilderModule_ContributeCompeteLandingPageActivity() {
  }

  /**
   * A map multibinding allows one entry per class key, so a second module binding
   * CompeteLandingPageActivity the same way fails at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteLandingPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteLandingPageActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {CompeteLandingPageActivityBuilderModule.class, CompeteLandingPageFragmentModule.class}
  )
  public interface CompeteLandingPageActivitySubcomponent extends AndroidInjector<CompeteLandingPageActivity> {
    // AndroidInjector.Factory's create takes the activity instance and returns the subcomponent
    // that injects it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteLandingPageActivity> {
    }
  }
}
