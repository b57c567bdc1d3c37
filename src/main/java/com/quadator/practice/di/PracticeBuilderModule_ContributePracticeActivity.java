/*
 * Lets dagger.android inject PracticeActivity: the binding puts the subcomponent's factory into
 * the map of AndroidInjector factories under PracticeActivity.class, the key looked up when the
 * activity is injected, and the subcomponent installs the activity and fragment builder modules so
 * the fragment injectors declared there become its children.
 */
package com.quadator.practice.di;

import com.quadator.practice.di.activity.PracticeActivityBuilderModule;
import com.quadator.practice.di.fragments.PracticeFragmentBuilderModule;
import com.quadator.practice.ui.PracticeActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeBuilderModule_ContributePracticeActivity.PracticeActivitySubcomponent.class
)
public abstract class PracticeBuilderModule_ContributePracticeActivity {
  private PracticeBuilderModule_ContributePracticeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeActivitySubcomponent.Factory builder);

  /**
   * Injects members into a PracticeActivity instance; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = {PracticeActivityBuilderModule.class, PracticeFragmentBuilderModule.class}
  )
  public interface PracticeActivitySubcomponent extends AndroidInjector<PracticeActivity> {
    // Dagger implements this factory; create takes the activity and binds it into the new
    // subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeActivity> {
    }
  }
}
