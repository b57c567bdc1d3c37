/*
 * Makes PlanSelectionFragment injectable through a subcomponent scoped with
 * PlanSelectionFragmentScope and built from PlanSelectionFragmentModule. The subcomponent's
 * factory is mapped under PlanSelectionFragment's class.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.PlanSelectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CheckoutFragModule_ContributesPlanSelectionFragment.PlanSelectionFragmentSubcomponent.class
)
public abstract class CheckoutFragModule_ContributesPlanSelectionFragment {
  /**
   * Not instantiable; Dagger reads only its declarations.
   */
  private CheckoutFragModule_ContributesPlanSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlanSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlanSelectionFragmentSubcomponent.Factory builder);

  /**
   * Injects a PlanSelectionFragment's members with the bindings of its modules.
   */
  @PlanSelectionFragmentScope
  @Subcomponent(modules = PlanSelectionFragmentModule.class)
  public interface PlanSelectionFragmentSubcomponent extends AndroidInjector<PlanSelectionFragment> {
    /**
     * A scoped binding in PlanSelectionFragmentModule lives as long as the subcomponent made for
     * one fragment instance, and each new fragment instance gets fresh ones.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlanSelectionFragment> {
    }
  }
}
