/*
 * Registers each edit-profile fragment for member injection, each in its own subcomponent keyed by
 * its class. Only EditProfileHomeFragment's subcomponent installs an extra module. The others see
 * only the bindings of their ancestors. SettingsBuilderModule installs this module in
 * EditProfileActivity's subcomponent, so these fragments can use bindings from
 * EditProfileActivityModule.
 */
package com.quadator.settings.editProfile.di

import com.quadator.settings.editProfile.ui.EditProfileBioFragment
import com.quadator.settings.editProfile.ui.EditProfileCreatePasswordFragment
import com.quadator.settings.editProfile.ui.EditProfileEmailFragment
import com.quadator.settings.editProfile.ui.EditProfileEmailOtpVerificationFragment
import com.quadator.settings.editProfile.ui.EditProfileForgotPasswordFragment
import com.quadator.settings.editProfile.ui.EditProfileHomeFragment
import com.quadator.settings.editProfile.ui.EditProfileNameFragment
import com.quadator.settings.editProfile.ui.EditProfilePasswordEditFragment
import com.quadator.settings.editProfile.ui.EditProfilePhoneFragment
import com.quadator.settings.editProfile.ui.EditProfilePhoneOtpVerificationFragment
import com.quadator.settings.editProfile.ui.EditProfileUpdatePasswordFragment
import com.quadator.settings.editProfile.ui.EditProfileUserNameFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditProfileFragmentsBuilderModule {

    /**
     * A fragment left out of this list gets no factory in the map, so injecting it fails at
     * runtime because no injector is found for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditProfileBioFragment(): EditProfileBioFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileCreatePasswordFragment(): EditProfileCreatePasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileEmailFragment(): EditProfileEmailFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileEmailOtpVerificationFragment(): EditProfileEmailOtpVerificationFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileForgotPasswordFragment(): EditProfileForgotPasswordFragment

    /**
     * EditProfileHomeFragModule's bindings exist only while injecting EditProfileHomeFragment, and
     * the other fragments here cannot use them.
     */
    @ContributesAndroidInjector(modules = [EditProfileHomeFragModule::class])
    abstract fun contributeEditProfileHomeFragment(): EditProfileHomeFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileNameFragment(): EditProfileNameFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfilePasswordEditFragment(): EditProfilePasswordEditFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfilePhoneFragment(): EditProfilePhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfilePhoneOtpVerificationFragment(): EditProfilePhoneOtpVerificationFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileUpdatePasswordFragment(): EditProfileUpdatePasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileUserNameFragment(): EditProfileUserNameFragment
}
