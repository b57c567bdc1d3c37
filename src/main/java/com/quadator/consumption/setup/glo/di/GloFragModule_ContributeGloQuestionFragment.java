/*
 * Registers GLOQuestionFragment with dagger.android by declaring a FragmentScope subcomponent that
 * installs GloQuestionFragmentModule and placing its Factory in the class-keyed injector-factory
 * map.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GLOQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloFragModule_ContributeGloQuestionFragment.GLOQuestionFragmentSubcomponent.class
)
public abstract class GloFragModule_ContributeGloQuestionFragment {
  private GloFragModule_ContributeGloQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GLOQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLOQuestionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from GloQuestionFragmentModule are single per subcomponent instance,
   * and a new subcomponent is built for each fragment injected.
   */
  @FragmentScope
  @Subcomponent(
      modules = GloQuestionFragmentModule.class
  )
  public interface GLOQuestionFragmentSubcomponent extends AndroidInjector<GLOQuestionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLOQuestionFragment> {
    }
  }
}
