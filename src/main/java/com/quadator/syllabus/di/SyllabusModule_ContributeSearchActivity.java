/*
 * Lets SyllabusSearchActivity be injected through the AndroidInjector.Factory map, keyed by its
 * class. The subcomponent that the filed factory creates installs SyllabusSearchActivityModule and
 * SyllabusSearchFragmentModule.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.SyllabusSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusModule_ContributeSearchActivity.SyllabusSearchActivitySubcomponent.class
)
public abstract class SyllabusModule_ContributeSearchActivity {
  private SyllabusModule_ContributeSearchActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyllabusSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusSearchActivitySubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusSearchActivity's injected members.
   */

  @Subcomponent(
      modules = {
        com.quadator.syllabus.di.SyllabusSearchActivityModule.class,
        com.quadator.syllabus.di.SyllabusSearchFragmentModule.class
      }
  )
  public interface SyllabusSearchActivitySubcomponent extends AndroidInjector<SyllabusSearchActivity> {
    // create(activity) binds the activity into the subcomponent. SyllabusSearchFragmentModule's
    // injector for SyllabusSearchHomeFragment then becomes its child, so that fragment can use the
    // activity's bindings.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusSearchActivity> {
    }
  }
}
