/*
 * Registers AccountNotFoundFragment with dagger.android. The map entry keyed by its class holds
 * the factory of a subcomponent that declares no modules. Injection can therefore draw only on the
 * fragment instance and the bindings of the component installing this module.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.AccountNotFoundFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GlobalLoginActivityFragmentsModule_ContributesAccountNotFoundFragment.AccountNotFoundFragmentSubcomponent.class
)
public abstract class GlobalLoginActivityFragmentsModule_ContributesAccountNotFoundFragment {
  private GlobalLoginActivityFragmentsModule_ContributesAccountNotFoundFragment() {
  }

  /**
   * Only the factory is stored in the map; the subcomponent itself is created on each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountNotFoundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountNotFoundFragmentSubcomponent.Factory builder);

  /**
   * Member injector for AccountNotFoundFragment; it declares nothing of its own.
   */
  @Subcomponent
  public interface AccountNotFoundFragmentSubcomponent extends AndroidInjector<AccountNotFoundFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountNotFoundFragment> {
    }
  }
}
