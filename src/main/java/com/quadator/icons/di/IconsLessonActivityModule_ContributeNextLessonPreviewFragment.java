/*
 * Provides the injection path for NextLessonPreviewFragment. The fragment's class keys a map entry
 * whose value is the factory of the fragment-scoped subcomponent declared below.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.lesson.NextLessonPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsLessonActivityModule_ContributeNextLessonPreviewFragment.NextLessonPreviewFragmentSubcomponent.class
)
public abstract class IconsLessonActivityModule_ContributeNextLessonPreviewFragment {
  private IconsLessonActivityModule_ContributeNextLessonPreviewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NextLessonPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NextLessonPreviewFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NextLessonPreviewFragmentSubcomponent extends AndroidInjector<NextLessonPreviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NextLessonPreviewFragment> {
    }
  }
}
