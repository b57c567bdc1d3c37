/*
 * Lets SyllabusSeeAllActivity be injected. The @Binds method files this subcomponent's factory in
 * the AndroidInjector.Factory map under the activity's class.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.SyllabusSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusModule_ContributeSeeAllActivity.SyllabusSeeAllActivitySubcomponent.class
)
public abstract class SyllabusModule_ContributeSeeAllActivity {
  private SyllabusModule_ContributeSeeAllActivity() {
  }

  /**
   * Dagger can supply the factory parameter because the subcomponent is named in this module's
   * subcomponents attribute.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusSeeAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusSeeAllActivitySubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusSeeAllActivity's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusSeeAllActivityModule.class
  )
  public interface SyllabusSeeAllActivitySubcomponent extends AndroidInjector<SyllabusSeeAllActivity> {
    /**
     * create(activity) gives SyllabusSeeAllActivityModule the activity as a bound instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusSeeAllActivity> {
    }
  }
}
