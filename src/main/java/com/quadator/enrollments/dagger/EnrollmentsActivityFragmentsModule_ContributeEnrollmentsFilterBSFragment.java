/*
 * Supplies the filter bottom sheet's injector in the EnrollmentsActivity graph: a @FragmentScope
 * subcomponent that installs EnrollmentFilterBSFragModule, with its factory bound into
 * dagger.android's class-keyed map. The module's name says FilterBSFragment, while the key, which
 * is what the lookup uses, is EnrollmentFilterBottomSheet.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment.EnrollmentFilterBottomSheetSubcomponent.class
)
public abstract class EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment {
  private EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment() {
  }

  /**
   * Dagger rejects two entries with this key in one map, so the sheet may be contributed only once
   * in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(EnrollmentFilterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentFilterBottomSheetSubcomponent.Factory builder);

  /**
   * Injector for EnrollmentFilterBottomSheet; its Factory creates one injector per bottom-sheet
   * instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentFilterBSFragModule.class
  )
  public interface EnrollmentFilterBottomSheetSubcomponent extends AndroidInjector<EnrollmentFilterBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentFilterBottomSheet> {
    }
  }
}
