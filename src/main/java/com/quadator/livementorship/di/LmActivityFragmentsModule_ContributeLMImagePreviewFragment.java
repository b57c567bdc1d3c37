/*
 * Lets dagger-android inject ImagePreviewFragment: its subcomponent factory is bound into the
 * injector map under the fragment's class, and each injection builds a new subcomponent for that
 * fragment instance.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.ImagePreviewFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLMImagePreviewFragment.ImagePreviewFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLMImagePreviewFragment {
  private LmActivityFragmentsModule_ContributeLMImagePreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImagePreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImagePreviewFragmentSubcomponent.Factory builder);

  /**
   * No modules are installed, so the fragment can only receive bindings from the enclosing
   * components and from itself; anything fragment-scoped lasts as long as one subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface ImagePreviewFragmentSubcomponent extends AndroidInjector<ImagePreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreviewFragment> {
    }
  }
}
