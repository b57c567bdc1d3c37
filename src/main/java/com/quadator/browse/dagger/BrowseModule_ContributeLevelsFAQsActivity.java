/*
 * Makes LevelsFAQsActivity injectable through a subcomponent built from LevelsFAQsActivityModule,
 * whose factory is mapped under the activity's class. It installs no fragment injectors of its
 * own.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.LevelsFAQsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseModule_ContributeLevelsFAQsActivity.LevelsFAQsActivitySubcomponent.class
)
public abstract class BrowseModule_ContributeLevelsFAQsActivity {
  private BrowseModule_ContributeLevelsFAQsActivity() {
  }

  /**
   * Found by the activity's exact class when the activity is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(LevelsFAQsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LevelsFAQsActivitySubcomponent.Factory builder);

  /**
   * Injects members into a LevelsFAQsActivity; adds nothing to AndroidInjector.
   */
  @Subcomponent(
      modules = LevelsFAQsActivityModule.class
  )
  public interface LevelsFAQsActivitySubcomponent extends AndroidInjector<LevelsFAQsActivity> {
    /**
     * create binds the activity instance into the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LevelsFAQsActivity> {
    }
  }
}
