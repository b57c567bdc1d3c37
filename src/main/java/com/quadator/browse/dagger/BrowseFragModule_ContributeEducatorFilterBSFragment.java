/*
 * Makes EducatorFilterBottomSheet injectable inside the browse screen, using the same
 * EducatorFilterBSFragModule as the batch enrolment screen's entry for this sheet. The
 * subcomponent's factory is mapped under the sheet's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeEducatorFilterBSFragment.EducatorFilterBottomSheetSubcomponent.class
)
public abstract class BrowseFragModule_ContributeEducatorFilterBSFragment {
  private BrowseFragModule_ContributeEducatorFilterBSFragment() {
  }

  /**
   * The sheet is found by its class at injection time. This entry and the batch enrolment one each
   * serve only the activity component that installs them.
   */
  @Binds
  @IntoMap
  @ClassKey(EducatorFilterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorFilterBottomSheetSubcomponent.Factory builder);

  /**
   * Injects members into a EducatorFilterBottomSheet.
   */
  @Subcomponent(
      modules = EducatorFilterBSFragModule.class
  )
  public interface EducatorFilterBottomSheetSubcomponent extends AndroidInjector<EducatorFilterBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorFilterBottomSheet> {
    }
  }
}
