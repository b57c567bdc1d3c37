/*
 * Registers the factory of a subcomponent that injects EnterParentMobileNumberFragment. Because
 * this module is installed in the activity subcomponent, the fragment subcomponent is its child
 * and can use the activity's ViewModel bindings.
 */
package com.quadator.consumption.unacademyapp.parentawareness.di;

import com.quadator.consumption.unacademyapp.parentawareness.view.EnterParentMobileNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParentAppLinkFragModule_ContributeGetParentAppLinkFragment.EnterParentMobileNumberFragmentSubcomponent.class
)
public abstract class ParentAppLinkFragModule_ContributeGetParentAppLinkFragment {
  private ParentAppLinkFragModule_ContributeGetParentAppLinkFragment() {
  }

  /**
   * Keyed by the fragment class, so injecting an EnterParentMobileNumberFragment finds this
   * factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterParentMobileNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterParentMobileNumberFragmentSubcomponent.Factory builder);

  /**
   * Injects the declared members into an EnterParentMobileNumberFragment instance; it adds no
   * methods of its own.
   */
  @Subcomponent
  public interface EnterParentMobileNumberFragmentSubcomponent extends AndroidInjector<EnterParentMobileNumberFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnterParentMobileNumberFragment> {
    }
  }
}
