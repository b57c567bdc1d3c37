/*
 * Makes CompeteResumeBottomSheetFragment injectable. The module declares a subcomponent built from
 * CompeteResumeFragmentModule and puts its factory in the class-keyed map, which dagger-android
 * consults when the bottom sheet requests injection.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteResumeFragmentModule;
import com.quadator.compete.ui.bottomsheets.CompeteResumeBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteResumeFragmentModule.CompeteResumeBottomSheetFragmentSubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteResumeFragmentModule {
  private CompeteBuilderModule_ContributeCompeteResumeFragmentModule() {
  }

  /**
   * The map key is the bottom sheet's class, so injection looks it up by the runtime class of the
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteResumeBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteResumeBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CompeteResumeFragmentModule.class
  )
  public interface CompeteResumeBottomSheetFragmentSubcomponent extends AndroidInjector<CompeteResumeBottomSheetFragment> {
    /**
     * Dagger implements this factory; each create call yields a subcomponent for one bottom sheet
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteResumeBottomSheetFragment> {
    }
  }
}
