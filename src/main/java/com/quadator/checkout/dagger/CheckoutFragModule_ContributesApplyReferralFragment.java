/*
 * Makes ApplyReferralFragment injectable through a module-less, unscoped subcomponent, so its
 * members come only from parent bindings. The subcomponent's factory is mapped under the
 * fragment's class for the dispatching injector.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.ApplyReferralFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CheckoutFragModule_ContributesApplyReferralFragment.ApplyReferralFragmentSubcomponent.class
)
public abstract class CheckoutFragModule_ContributesApplyReferralFragment {
  private CheckoutFragModule_ContributesApplyReferralFragment() {
  }

  /**
   * The subcomponent has no scope, so any scoped binding reached here must come from a parent
   * component that carries that scope.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplyReferralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplyReferralFragmentSubcomponent.Factory builder);

  /**
   * Injects a ApplyReferralFragment's members with the bindings of its modules.
   */
  @Subcomponent
  public interface ApplyReferralFragmentSubcomponent extends AndroidInjector<ApplyReferralFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ApplyReferralFragment> {
    }
  }
}
