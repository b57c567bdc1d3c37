/*
 * Defines the subcomponent that injects CompeteFeedbackActivity and publishes its factory in the
 * class-keyed injector map. The subcomponent carries the activity's view model module and the
 * feedback fragment module, so anything injected through it can use bindings from both.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.activity.CompeteFeedbackActivityBuilderModule;
import com.quadator.compete.di.fragments.CompeteFeedbackFragmentModule;
import com.quadator.compete.ui.activities.CompeteFeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteFeedbackActivity.CompeteFeedbackActivitySubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteFeedbackActivity {
  private CompeteBuilderModule_ContributeCompeteFeedbackActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteFeedbackActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {CompeteFeedbackActivityBuilderModule.class, CompeteFeedbackFragmentModule.class}
  )
  public interface CompeteFeedbackActivitySubcomponent extends AndroidInjector<CompeteFeedbackActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteFeedbackActivity> {
    }
  }
}
