/*
 * Makes VideoIconsActivity injectable. The factory of an activity-scoped subcomponent, which has
 * no modules of its own, is bound into the dagger.android map under the activity's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.course.VideoIconsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeVideoIconsActivity.VideoIconsActivitySubcomponent.class
)
public abstract class IconsModule_ContributeVideoIconsActivity {
  private IconsModule_ContributeVideoIconsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(VideoIconsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoIconsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface VideoIconsActivitySubcomponent extends AndroidInjector<VideoIconsActivity> {
    /**
     * Declares nothing of its own. The create(activity) method, inherited from
     * AndroidInjector.Factory, returns a new subcomponent that injects that one activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoIconsActivity> {
    }
  }
}
