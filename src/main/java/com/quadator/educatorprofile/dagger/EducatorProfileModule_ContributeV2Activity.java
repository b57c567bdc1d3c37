/*
 * Gives EducatorDetailsV2Activity its own injector. Its subcomponent pairs
 * EducatorProfileActivityModule with EducatorProfileV2FragmentBuilderModule, so the bottom-sheet
 * injectors declared there sit beneath this activity's graph and can draw on its bindings. The
 * factory is bound into dagger.android's class-keyed map.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorProfileModule_ContributeV2Activity.EducatorDetailsV2ActivitySubcomponent.class
)
public abstract class EducatorProfileModule_ContributeV2Activity {
  private EducatorProfileModule_ContributeV2Activity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EducatorDetailsV2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorDetailsV2ActivitySubcomponent.Factory builder);

  /**
   * Injects members into EducatorDetailsV2Activity. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = {EducatorProfileActivityModule.class, EducatorProfileV2FragmentBuilderModule.class}
  )
  public interface EducatorDetailsV2ActivitySubcomponent extends AndroidInjector<EducatorDetailsV2Activity> {
    // create receives the activity, which becomes a binding inside the subcomponent for its
    // modules to use.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorDetailsV2Activity> {
    }
  }
}
