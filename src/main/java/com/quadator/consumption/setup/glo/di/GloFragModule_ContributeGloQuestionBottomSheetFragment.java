/*
 * Registers GLOQuestionBottomSheet with dagger.android: the abstract module declares a
 * fragment-scoped subcomponent that installs GloQuestionBottomSheetFragmentModule, and binds that
 * subcomponent's Factory into the class-keyed map of injector factories.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloFragModule_ContributeGloQuestionBottomSheetFragment.GLOQuestionBottomSheetSubcomponent.class
)
public abstract class GloFragModule_ContributeGloQuestionBottomSheetFragment {
  private GloFragModule_ContributeGloQuestionBottomSheetFragment() {
  }

  /**
   * The ClassKey must name the concrete sheet class, because dagger.android looks the factory up
   * by the runtime class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(GLOQuestionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLOQuestionBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = GloQuestionBottomSheetFragmentModule.class
  )
  public interface GLOQuestionBottomSheetSubcomponent extends AndroidInjector<GLOQuestionBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLOQuestionBottomSheet> {
    }
  }
}
