/*
 * Wires PrePurchaseHeaderFragment into dagger.android injection. A fragment-scoped subcomponent is
 * paired with a map entry, keyed by the fragment's class, that points to the subcomponent's
 * factory.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.home.PrePurchaseHeaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsHomeActivityModule_ContributePrePurchaseHeaderFragment.PrePurchaseHeaderFragmentSubcomponent.class
)
public abstract class IconsHomeActivityModule_ContributePrePurchaseHeaderFragment {
  private IconsHomeActivityModule_ContributePrePurchaseHeaderFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PrePurchaseHeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrePurchaseHeaderFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PrePurchaseHeaderFragmentSubcomponent extends AndroidInjector<PrePurchaseHeaderFragment> {
    /**
     * It has no methods of its own: create(fragment) comes from AndroidInjector.Factory, and
     * Dagger supplies its implementation.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrePurchaseHeaderFragment> {
    }
  }
}
