/*
 * Declares the injector subcomponent for DownloadClassVideoBottomSheet and binds its factory into
 * the injector map under the sheet's class. On injection, the map yields this factory, which
 * creates one subcomponent per sheet instance. That subcomponent resolves the sheet's members from
 * DownloadClassVideoBottomSheetFragModule and from its parent.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.DownloadClassVideoBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadClassVideoBottomSheetModule_ContributeDownloadClassVideoBottomSheet.DownloadClassVideoBottomSheetSubcomponent.class
)
public abstract class DownloadClassVideoBottomSheetModule_ContributeDownloadClassVideoBottomSheet {
  private DownloadClassVideoBottomSheetModule_ContributeDownloadClassVideoBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(DownloadClassVideoBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadClassVideoBottomSheetSubcomponent.Factory builder);
  /**
   * Injector for DownloadClassVideoBottomSheet; inject fills the sheet's injected members.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.DownloadClassVideoBottomSheetFragModule.class
  )
  public interface DownloadClassVideoBottomSheetSubcomponent extends AndroidInjector<DownloadClassVideoBottomSheet> {
    /**
     * create receives the sheet instance and binds it into the new subcomponent, so
     * DownloadClassVideoBottomSheetFragModule can depend on the sheet itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadClassVideoBottomSheet> {
    }
  }
}
