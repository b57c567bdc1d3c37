/*
 * Lets dagger.android inject EditProfileEmailOtpVerificationFragment. The @Binds method files this
 * subcomponent's Factory in the map of injector factories under the fragment class. An injection
 * request for that fragment then creates the subcomponent, which sets the fragment's @Inject
 * members.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileEmailOtpVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileEmailOtpVerificationFragment.EditProfileEmailOtpVerificationFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileEmailOtpVerificationFragment {
  /**
   * The class is never instantiated; only its annotations matter.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileEmailOtpVerificationFragment() {
  }

  /**
   * If a second binding with the same class key is added to one component, Dagger fails the build
   * with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileEmailOtpVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileEmailOtpVerificationFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileEmailOtpVerificationFragment's members through AndroidInjector and adds
   * nothing else.
   */
  @Subcomponent
  public interface EditProfileEmailOtpVerificationFragmentSubcomponent extends AndroidInjector<EditProfileEmailOtpVerificationFragment> {
    /**
     * Dagger implements this factory, and its create builds one subcomponent bound to the given
     * fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileEmailOtpVerificationFragment> {
    }
  }
}
