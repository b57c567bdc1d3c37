/*
 * Wires the member injector of GLOQuestionBottomSheet into dagger.android. The module lists the
 * sheet's subcomponent and binds that subcomponent's factory into the dagger.android map, keyed by
 * the sheet's class. When the sheet is injected, its class selects that factory, which builds the
 * subcomponent and fills the sheet's members.
 */
package com.quadator.profile.managesubscription.di;

import com.quadator.profile.managesubscription.gloquestion.GLOQuestionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloQuestionBSModule_ContributeGoalListFragment.GLOQuestionBottomSheetSubcomponent.class
)
public abstract class GloQuestionBSModule_ContributeGoalListFragment {
  private GloQuestionBSModule_ContributeGoalListFragment() {
  }

  /**
   * A second binding under the same class key in this map makes the Dagger graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(GLOQuestionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLOQuestionBottomSheetSubcomponent.Factory builder);

  /**
   * Subcomponent that injects members into a GLOQuestionBottomSheet. It adds nothing beyond
   * AndroidInjector.
   */
  @Subcomponent
  public interface GLOQuestionBottomSheetSubcomponent extends AndroidInjector<GLOQuestionBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLOQuestionBottomSheet> {
    }
  }
}
