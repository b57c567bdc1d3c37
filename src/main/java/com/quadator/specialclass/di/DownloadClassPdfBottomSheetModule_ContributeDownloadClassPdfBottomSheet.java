/*
 * Declares an injector subcomponent for DownloadClassPdfBottomSheet and enters its factory into
 * the dagger.android injector map, keyed by the sheet's class. When a sheet asks to be injected,
 * that factory creates a subcomponent for the one instance. The subcomponent draws its bindings
 * from DownloadClassPdfBottomSheetFragModule and its parent component.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadClassPdfBottomSheetModule_ContributeDownloadClassPdfBottomSheet.DownloadClassPdfBottomSheetSubcomponent.class
)
public abstract class DownloadClassPdfBottomSheetModule_ContributeDownloadClassPdfBottomSheet {
  private DownloadClassPdfBottomSheetModule_ContributeDownloadClassPdfBottomSheet() {
  }

  /**
   * dagger.android looks the factory up by the instance's exact class, so a subclass of the sheet
   * would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadClassPdfBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadClassPdfBottomSheetSubcomponent.Factory builder);
  /**
   * Injector for DownloadClassPdfBottomSheet; inject fills the sheet's injected members.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.DownloadClassPdfBottomSheetFragModule.class
  )
  public interface DownloadClassPdfBottomSheetSubcomponent extends AndroidInjector<DownloadClassPdfBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadClassPdfBottomSheet> {
    }
  }
}
