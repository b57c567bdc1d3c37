package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMLoaderFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmLoaderFragment.LMLoaderFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmLoaderFragment {

  /**
   * Only the annotations matter here. The private constructor stops anyone from creating or
   * subclassing this holder.
   */
  private LmActivityFragmentsModule_ContributeLmLoaderFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMLoaderFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMLoaderFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMLoaderFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMLoaderFragmentSubcomponent extends AndroidInjector<LMLoaderFragment> {
    /**
     * The lookup uses the exact runtime class, so a subclass of LMLoaderFragment finds no factory
     * under this key and needs its own entry.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMLoaderFragment> {
    }
  }
}
