/*
 * Declares the injector subcomponent for SpecialClassDetailActivity and binds its factory into the
 * injector map under the activity's class. Its three modules register child injectors for the
 * detail fragment and both download sheets. Those screens can therefore be injected while hosted
 * by this activity, inheriting the activity's bindings.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.activity.SpecialClassDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassBuilderModule_ContributeSpecialClassDetailActivity.SpecialClassDetailActivitySubcomponent.class
)
public abstract class SpecialClassBuilderModule_ContributeSpecialClassDetailActivity {
  private SpecialClassBuilderModule_ContributeSpecialClassDetailActivity() {
  }

  /**
   * The download-sheet modules also appear under SpecialClassActivity, but each activity has its
   * own subcomponent, so the sheet keys do not collide.
   */
  @Binds
  @IntoMap
  @ClassKey(SpecialClassDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassDetailActivitySubcomponent.Factory builder);
  /**
   * Injector for SpecialClassDetailActivity; inject fills the activity's injected members.
   */

  @Subcomponent(
      modules = {
        com.quadator.specialclass.di.SpecialClassDetailFragmentModule.class,
        com.quadator.specialclass.di.DownloadClassPdfBottomSheetModule.class,
        com.quadator.specialclass.di.DownloadClassVideoBottomSheetModule.class
      }
  )
  public interface SpecialClassDetailActivitySubcomponent extends AndroidInjector<SpecialClassDetailActivity> {
    // create binds the activity instance into the subcomponent before any child injector runs.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassDetailActivity> {
    }
  }
}
