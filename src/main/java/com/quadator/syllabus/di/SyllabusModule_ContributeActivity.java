/*
 * Lets SyllabusActivity be injected. The @Binds method files this subcomponent's factory in the
 * AndroidInjector.Factory map under the activity's class, and the subcomponent installs four
 * modules.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.SyllabusActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusModule_ContributeActivity.SyllabusActivitySubcomponent.class
)
public abstract class SyllabusModule_ContributeActivity {
  private SyllabusModule_ContributeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyllabusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusActivitySubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusActivity's injected members.
   */

  @Subcomponent(
      modules = {
        com.quadator.syllabus.di.SyllabusActivityModule.class,
        com.quadator.syllabus.di.ChapterBSFragmentModule.class,
        com.quadator.syllabus.di.SyllabusStartLearningTabFragmentModule.class,
        com.quadator.syllabus.di.SyllabusFragmentModule.class
      }
  )
  public interface SyllabusActivitySubcomponent extends AndroidInjector<SyllabusActivity> {
    // Any subcomponent declared by those four modules becomes a child of this one. Such a child
    // sees the activity, bound by create, along with the rest of this graph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusActivity> {
    }
  }
}
