/*
 * Registers LessonActivity with dagger.android. An activity-scoped subcomponent carrying
 * IconsLessonActivityModule is declared, and its factory is bound under LessonActivity's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.lesson.LessonActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeLessonActivity.LessonActivitySubcomponent.class
)
public abstract class IconsModule_ContributeLessonActivity {
  private IconsModule_ContributeLessonActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LessonActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonActivitySubcomponent.Factory builder);

  /**
   * IconsLessonActivityModule adds the quiz, video and next-lesson-preview fragment injectors.
   * Those fragments' subcomponents are therefore children of this one and can see its
   * ActivityScope bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = IconsLessonActivityModule.class
  )
  public interface LessonActivitySubcomponent extends AndroidInjector<LessonActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LessonActivity> {
    }
  }
}
