/*
 * Lets SyllabusBuySubBottomSheet be injected through the AndroidInjector.Factory map, keyed by its
 * class, which the dispatching injector consults for each instance.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusBuySubBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeSyllabusBuySubBottomSheet.SyllabusBuySubBottomSheetSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeSyllabusBuySubBottomSheet {
  private SyllabusFragmentModule_ContributeSyllabusBuySubBottomSheet() {
  }

  /**
   * Binding the subcomponent's factory as AndroidInjector.Factory<?> lets it share the map with
   * other classes' factories. A second entry under the same key in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusBuySubBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusBuySubBottomSheetSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusBuySubBottomSheet's injected members.
   */

  @Subcomponent
  public interface SyllabusBuySubBottomSheetSubcomponent extends AndroidInjector<SyllabusBuySubBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusBuySubBottomSheet> {
    }
  }
}
