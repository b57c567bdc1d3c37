/*
 * Registers AIMQuizLoaderFragment for injection through its own subcomponent, whose factory is
 * bound into the class-keyed injector map.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMQuizLoaderFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Names the subcomponent, which carries QuizModeFragmentModule; that module's bindings exist only
 * while this fragment is injected.
 */
@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAimQuizLoaderFragment.AIMQuizLoaderFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAimQuizLoaderFragment {
  private AimActivityFragmentsModule_ContributeAimQuizLoaderFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AIMQuizLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIMQuizLoaderFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of an AIMQuizLoaderFragment instance passed to inject.
   */
  @Subcomponent(
      modules = QuizModeFragmentModule.class
  )
  public interface AIMQuizLoaderFragmentSubcomponent extends AndroidInjector<AIMQuizLoaderFragment> {
    /**
     * create(fragment) builds the subcomponent with the fragment bound into it, so
     * QuizModeFragmentModule can depend on that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIMQuizLoaderFragment> {
    }
  }
}
