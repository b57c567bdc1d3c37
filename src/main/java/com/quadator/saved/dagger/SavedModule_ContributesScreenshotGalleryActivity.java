/*
 * Makes ScreenshotGalleryActivity injectable through dagger.android. The activity's class maps to
 * the factory of an ActivityScope subcomponent that installs only ScreenshotGalleryActivityModule,
 * so SavedFragModule, installed for SavedActivity, is not part of this graph.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedModule_ContributesScreenshotGalleryActivity.ScreenshotGalleryActivitySubcomponent.class
)
public abstract class SavedModule_ContributesScreenshotGalleryActivity {
  private SavedModule_ContributesScreenshotGalleryActivity() {
  }

  /**
   * The injector-factory map is looked up by the activity's runtime class, so this entry serves
   * exactly ScreenshotGalleryActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(ScreenshotGalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScreenshotGalleryActivitySubcomponent.Factory builder);

  /**
   * Calling inject fills the given ScreenshotGalleryActivity's injectable fields.
   */
  @ActivityScope
  @Subcomponent(modules = ScreenshotGalleryActivityModule.class)
  public interface ScreenshotGalleryActivitySubcomponent extends AndroidInjector<ScreenshotGalleryActivity> {
    /**
     * create binds the activity instance into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScreenshotGalleryActivity> {
    }
  }
}
