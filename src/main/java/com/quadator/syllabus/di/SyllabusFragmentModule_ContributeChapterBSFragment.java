/*
 * Supplies ChapterBottomSheetFragment's injector: a subcomponent with ChapterBSFragmentModule, and
 * a binding that files its factory in the parent's map under the fragment's exact class.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.ChapterBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeChapterBSFragment.ChapterBottomSheetFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeChapterBSFragment {
  /**
   * Private and never built, because the module holds only an abstract binding.
   */
  private SyllabusFragmentModule_ContributeChapterBSFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChapterBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChapterBottomSheetFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills ChapterBottomSheetFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.ChapterBSFragmentModule.class
  )
  public interface ChapterBottomSheetFragmentSubcomponent extends AndroidInjector<ChapterBottomSheetFragment> {
    /**
     * Dagger implements create, which binds the given fragment into a new subcomponent; a new one
     * is made for each injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChapterBottomSheetFragment> {
    }
  }
}
