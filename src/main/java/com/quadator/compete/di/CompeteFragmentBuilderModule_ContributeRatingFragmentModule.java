/*
 * Provides dagger.android injection for CompeteRatingFragment. The subcomponent is built with
 * CompeteRatingFragmentModule and reached through its Factory, which @Binds adds to the
 * class-keyed AndroidInjector.Factory map. Each injection gets a new subcomponent.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteRatingFragmentModule;
import com.quadator.compete.ui.fragments.CompeteRatingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeRatingFragmentModule.CompeteRatingFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeRatingFragmentModule {
  private CompeteFragmentBuilderModule_ContributeRatingFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteRatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteRatingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CompeteRatingFragmentModule.class
  )
  public interface CompeteRatingFragmentSubcomponent extends AndroidInjector<CompeteRatingFragment> {
    /**
     * create receives the fragment and binds it, so CompeteRatingFragmentModule's providers may
     * depend on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteRatingFragment> {
    }
  }
}
