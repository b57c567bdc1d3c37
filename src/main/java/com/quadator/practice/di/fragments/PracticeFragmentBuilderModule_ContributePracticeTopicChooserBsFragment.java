/*
 * Lets dagger.android inject PracticeTopicChooserBottomSheetFragment: the binding files its
 * subcomponent's factory in the AndroidInjector factory map under that sheet's exact class, which
 * is looked up when the sheet is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.bottomsheet.PracticeTopicChooserBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeTopicChooserBsFragment.PracticeTopicChooserBottomSheetFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeTopicChooserBsFragment {
  private PracticeFragmentBuilderModule_ContributePracticeTopicChooserBsFragment() {
  }

  /**
   * Binds has no body; it exposes the subcomponent factory as the map's value type, an
   * AndroidInjector.Factory of any type.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeTopicChooserBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeTopicChooserBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeTopicChooserBottomSheetFragment; adds nothing beyond
   * AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeTopicChooserBSFragmentModule.class
  )
  public interface PracticeTopicChooserBottomSheetFragmentSubcomponent extends AndroidInjector<PracticeTopicChooserBottomSheetFragment> {
    /**
     * create binds the sheet into a subcomponent built with PracticeTopicChooserBSFragmentModule,
     * whose bindings may depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeTopicChooserBottomSheetFragment> {
    }
  }
}
