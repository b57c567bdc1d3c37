/*
 * Registers GLOQuestionBottomSheet for Dagger Android injection by binding its subcomponent
 * factory into the injector map under the sheet's class key. This subcomponent installs
 * GloQuestionBottomSheetFragmentModule, so that module's bindings, such as the Activity provided
 * from the sheet, are available inside it. Its FragmentScope annotation comes from a different
 * package than the one in the achievements module.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.consumption.setup.glo.di.FragmentScope;
import com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloQuestionBSModule_ContributeGoalListFragment.GLOQuestionBottomSheetSubcomponent.class
)
public abstract class GloQuestionBSModule_ContributeGoalListFragment {
  private GloQuestionBSModule_ContributeGoalListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GLOQuestionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GLOQuestionBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = GloQuestionBottomSheetFragmentModule.class)
  public interface GLOQuestionBottomSheetSubcomponent extends AndroidInjector<GLOQuestionBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GLOQuestionBottomSheet> {}
  }
}
