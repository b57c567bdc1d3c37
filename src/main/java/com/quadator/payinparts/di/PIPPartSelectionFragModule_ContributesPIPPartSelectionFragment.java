/*
 * Registers a subcomponent that injects PIPPartSelectionFragment and puts its factory into the
 * AndroidInjector.Factory map under the fragment's class. When the fragment asks to be injected,
 * the dispatching injector looks up that key, creates a subcomponent for the instance and injects
 * it.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPPartSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PIPPartSelectionFragModule_ContributesPIPPartSelectionFragment.PIPPartSelectionFragmentSubcomponent.class
)
public abstract class PIPPartSelectionFragModule_ContributesPIPPartSelectionFragment {
  /**
   * Never instantiated; Dagger reads only the abstract binding.
   */
  private PIPPartSelectionFragModule_ContributesPIPPartSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PIPPartSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PIPPartSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects a PIPPartSelectionFragment; it declares nothing beyond
   * AndroidInjector.
   */
  @Subcomponent(
      modules = PIPPartSelectionFragmentModule.class
  )
  public interface PIPPartSelectionFragmentSubcomponent extends AndroidInjector<PIPPartSelectionFragment> {
    /**
     * create binds the fragment instance, so PIPPartSelectionFragmentModule's providers can depend
     * on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PIPPartSelectionFragment> {
    }
  }
}
