/*
 * Makes AnyFeedCourseViewAllActivity injectable. An activity-scoped subcomponent with no modules
 * of its own is declared, and its factory is bound under the activity's class in the
 * dagger.android factory map.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.home.anyfeed.AnyFeedCourseViewAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeAnyFeedCourseViewAllActivity.AnyFeedCourseViewAllActivitySubcomponent.class
)
public abstract class IconsModule_ContributeAnyFeedCourseViewAllActivity {
  private IconsModule_ContributeAnyFeedCourseViewAllActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AnyFeedCourseViewAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnyFeedCourseViewAllActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AnyFeedCourseViewAllActivitySubcomponent extends AndroidInjector<AnyFeedCourseViewAllActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnyFeedCourseViewAllActivity> {
    }
  }
}
