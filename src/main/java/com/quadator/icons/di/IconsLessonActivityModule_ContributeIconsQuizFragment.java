/*
 * Makes IconsQuizFragment injectable. A fragment-scoped subcomponent is declared here, and its
 * factory is bound into the injector-factory map under IconsQuizFragment's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.lesson.IconsQuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsLessonActivityModule_ContributeIconsQuizFragment.IconsQuizFragmentSubcomponent.class
)
public abstract class IconsLessonActivityModule_ContributeIconsQuizFragment {
  private IconsLessonActivityModule_ContributeIconsQuizFragment() {
  }

  /**
   * The map key is the exact class, so an injection request finds this factory only for an
   * IconsQuizFragment itself, not for a subclass of it.
   */
  @Binds
  @IntoMap
  @ClassKey(IconsQuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconsQuizFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IconsQuizFragmentSubcomponent extends AndroidInjector<IconsQuizFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconsQuizFragment> {
    }
  }
}
