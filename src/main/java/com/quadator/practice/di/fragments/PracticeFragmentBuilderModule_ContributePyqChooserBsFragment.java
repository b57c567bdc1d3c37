/*
 * Registers PyqChooserBsFragment with dagger.android. It declares a subcomponent that installs
 * PyqChooserBuilderModule and puts that subcomponent's factory into the class-keyed injector map,
 * so each injection of a PyqChooserBsFragment creates the subcomponent for that instance.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.bottomsheet.PyqChooserBsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePyqChooserBsFragment.PyqChooserBsFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePyqChooserBsFragment {
  /**
   * Never instantiated, since the module holds only abstract bindings.
   */
  private PracticeFragmentBuilderModule_ContributePyqChooserBsFragment() {
  }

  /**
   * The key is the fragment class, and the value is the subcomponent's Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PyqChooserBsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PyqChooserBsFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PyqChooserBsFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PyqChooserBuilderModule.class
  )
  public interface PyqChooserBsFragmentSubcomponent extends AndroidInjector<PyqChooserBsFragment> {
    /**
     * Dagger implements this, and its create takes the fragment being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PyqChooserBsFragment> {
    }
  }
}
