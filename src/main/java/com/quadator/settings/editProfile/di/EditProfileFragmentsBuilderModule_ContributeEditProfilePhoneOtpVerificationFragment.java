/*
 * Registers the injector for EditProfilePhoneOtpVerificationFragment. The @Binds method puts this
 * subcomponent's Factory into the map of AndroidInjector factories, keyed by the fragment class.
 * An injection request for that fragment creates the subcomponent, which fills the fragment's
 * @Inject members from the parent's bindings.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfilePhoneOtpVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneOtpVerificationFragment.EditProfilePhoneOtpVerificationFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneOtpVerificationFragment {
  /**
   * The class is never instantiated; only its annotations are used.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneOtpVerificationFragment() {
  }

  /**
   * A subclass of the fragment finds no factory under this exact class key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfilePhoneOtpVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfilePhoneOtpVerificationFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfilePhoneOtpVerificationFragment's members through AndroidInjector and adds
   * nothing else.
   */
  @Subcomponent
  public interface EditProfilePhoneOtpVerificationFragmentSubcomponent extends AndroidInjector<EditProfilePhoneOtpVerificationFragment> {
    /**
     * Dagger implements this factory, and each create binds one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfilePhoneOtpVerificationFragment> {
    }
  }
}
