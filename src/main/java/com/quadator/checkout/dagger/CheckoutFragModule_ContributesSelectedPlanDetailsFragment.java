/*
 * Makes SelectedPlanDetailsFragment injectable through a subcomponent built from
 * SelectedPlanDetailsFragmentModule, whose factory is mapped under SelectedPlanDetailsFragment's
 * class.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.SelectedPlanDetailsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CheckoutFragModule_ContributesSelectedPlanDetailsFragment.SelectedPlanDetailsFragmentSubcomponent.class
)
public abstract class CheckoutFragModule_ContributesSelectedPlanDetailsFragment {
  private CheckoutFragModule_ContributesSelectedPlanDetailsFragment() {
  }

  /**
   * The subcomponent carries SelectedPlanFragmentScope, so bindings in its module with that scope
   * are kept once per injected fragment. A binding with another fragment's scope would not compile
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectedPlanDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectedPlanDetailsFragmentSubcomponent.Factory builder);

  /**
   * Injects a SelectedPlanDetailsFragment's members with the bindings of its modules.
   */
  @SelectedPlanFragmentScope
  @Subcomponent(modules = SelectedPlanDetailsFragmentModule.class)
  public interface SelectedPlanDetailsFragmentSubcomponent extends AndroidInjector<SelectedPlanDetailsFragment> {
    /**
     * Each call to create starts a new scope for one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectedPlanDetailsFragment> {
    }
  }
}
