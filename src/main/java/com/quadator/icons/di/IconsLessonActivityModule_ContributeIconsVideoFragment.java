/*
 * Registers a fragment-scoped subcomponent for IconsVideoFragment and binds its factory into the
 * dagger.android factory map, keyed by that class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.lesson.IconsVideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsLessonActivityModule_ContributeIconsVideoFragment.IconsVideoFragmentSubcomponent.class
)
public abstract class IconsLessonActivityModule_ContributeIconsVideoFragment {
  private IconsLessonActivityModule_ContributeIconsVideoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(IconsVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconsVideoFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent, so FragmentScope bindings are shared within one
   * fragment's injection only, never between two video fragments.
   */
  @FragmentScope
  @Subcomponent
  public interface IconsVideoFragmentSubcomponent extends AndroidInjector<IconsVideoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconsVideoFragment> {
    }
  }
}
