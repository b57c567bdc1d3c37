/*
 * Registers the injector for CoursePurchaseFragment. Its class keys a factory entry, and each
 * injection makes a new fragment-scoped subcomponent that has no modules and relies on its
 * parent's bindings.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.course.components.CoursePurchaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsCourseActivityModule_ContributeCoursePurchaseFragment.CoursePurchaseFragmentSubcomponent.class
)
public abstract class IconsCourseActivityModule_ContributeCoursePurchaseFragment {
  /**
   * Only its abstract bindings are used, and nothing constructs it.
   */
  private IconsCourseActivityModule_ContributeCoursePurchaseFragment() {
  }

  /**
   * A second entry for CoursePurchaseFragment.class in the same map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CoursePurchaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursePurchaseFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CoursePurchaseFragmentSubcomponent extends AndroidInjector<CoursePurchaseFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CoursePurchaseFragment> {
    }
  }
}
