/*
 * Turns one profile into the rows of the edit-profile list: a top spacer, the avatar, then name,
 * email, mobile, username and bio rows with thin dividers between them. The profile is set on a
 * public property, and models are built from it when a build is requested, off the main thread
 * because the controller is asynchronous. Each row's click goes to the listener with the row
 * type's name and, for email and mobile, the current verified flag.
 */
package com.quadator.unacademyhome.editProfile.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.editProfile.epoxy.listeners.EditProfileHomeClickListener
import com.quadator.unacademyhome.editProfile.epoxy.models.ProfileAvatarModel_
import com.quadator.unacademyhome.editProfile.epoxy.models.ProfileItemModel_
import com.quadator.unacademyhome.editProfile.viewmodel.ProfileUIModel

class EditProfileHomeController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val editProfileClickListener: EditProfileHomeClickListener
) : AsyncEpoxyController() {

    /**
     * This must be assigned before a build. Until then, buildModels adds nothing, and assigning it
     * does not start a rebuild by itself.
     */
    lateinit var profileUIModel: ProfileUIModel

    override fun buildModels() {
        // Nothing to build until the profile has been set
        if (!::profileUIModel.isInitialized) return
        // Every id below is a fixed string or an enum name. This gives each row a stable identity
        // across rebuilds so Epoxy can diff the changes.
        profileUIModel.let { profile ->
            Divider_()
                .id("SPACING_TOP")
                .color(context.getThemeColor(R.attr.colorBase))
                .height(8f)
                .addTo(this@EditProfileHomeController)

            // The avatar click passes isVerified = false explicitly.
            ProfileAvatarModel_()
                .id(ProfileItemType.AVATAR.name)
                .imageLoader(imageLoader)
                .avatarUrl(profile.avatar)
                .onEditClickListener { _, _, _, _ ->
                    editProfileClickListener.onProfileItemClicked(ProfileItemType.AVATAR.name, isVerified = false)
                }
                .addTo(this@EditProfileHomeController)

            // Name and username clicks leave out isVerified, so they use the listener's default
            // value for it.
            ProfileItemModel_()
                .id(ProfileItemType.NAME.name)
                .itemName(ProfileItemType.NAME.title)
                .itemValue(profile.name)
                .onItemClickListener { _, _, _, _ ->
                    editProfileClickListener.onProfileItemClicked(ProfileItemType.NAME.name)
                }
                .addTo(this@EditProfileHomeController)

            // Separators between rows use colorBase1 at height 6, unlike the top spacer, which
            // uses colorBase at height 8.
            Divider_()
                .id("SPACING_NAME")
                .color(context.getThemeColor(R.attr.colorBase1))
                .height(6f)
                .addTo(this@EditProfileHomeController)

            // A null or empty email shows the add_email prompt instead; for example, "" gives that
            // string. The verify tag is shown even then. The click reads the property when tapped,
            // so it reports the newest profile's flag even if the profile has not been rebuilt
            // yet.
            ProfileItemModel_()
                .id(ProfileItemType.EMAIL.name)
                .itemName(ProfileItemType.EMAIL.title)
                .itemValue(profile.email.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.add_email))
                .showVerifyTag(true)
                .verified(profile.isEmailVerified)
                .onItemClickListener { _, _, _, _ ->
                    editProfileClickListener.onProfileItemClicked(ProfileItemType.EMAIL.name, profileUIModel.isEmailVerified)
                }
                .addTo(this@EditProfileHomeController)

            Divider_()
                .id("SPACING_EMAIL")
                .color(context.getThemeColor(R.attr.colorBase1))
                .height(6f)
                .addTo(this@EditProfileHomeController)

            // The mobile number is passed as it is, with no placeholder, unlike email and bio.
            ProfileItemModel_()
                .id(ProfileItemType.MOBILE.name)
                .itemName(ProfileItemType.MOBILE.title)
                .itemValue(profile.mobileNumber)
                .showVerifyTag(true)
                .verified(profile.isMobileVerified)
                .onItemClickListener { _, _, _, _ ->
                    editProfileClickListener.onProfileItemClicked(ProfileItemType.MOBILE.name, profileUIModel.isMobileVerified)
                }
                .addTo(this@EditProfileHomeController)

            Divider_()
                .id("SPACING_MOBILE")
                .color(context.getThemeColor(R.attr.colorBase1))
                .height(6f)
                .addTo(this@EditProfileHomeController)

            ProfileItemModel_()
                .id(ProfileItemType.USERNAME.name)
                .itemName(ProfileItemType.USERNAME.title)
                .itemValue(profile.username)
                .onItemClickListener { _, _, _, _ ->
                    editProfileClickListener.onProfileItemClicked(ProfileItemType.USERNAME.name)
                }
                .addTo(this@EditProfileHomeController)

            Divider_()
                .id("SPACING_USERNAME")
                .color(context.getThemeColor(R.attr.colorBase1))
                .height(6f)
                .addTo(this@EditProfileHomeController)

            // A null or empty bio shows a placeholder prompt in the colorTextOnBase theme colour.
            // When a bio exists, null is passed as the text colour.
            ProfileItemModel_()
                .id(ProfileItemType.BIO.name)
                .itemName(ProfileItemType.BIO.title)
                .itemValue(profile.bio.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.add_few_words_about_yourself))
                .multiLineText(true)
                .onItemClickListener { _, _, _, _ ->
                    editProfileClickListener.onProfileItemClicked(ProfileItemType.BIO.name)
                }
                .textColor(if (profile.bio.isNullOrEmpty()) context.getThemeColor(R.attr.colorTextOnBase) else null)
                .addTo(this@EditProfileHomeController)

            // The last spacer is 16 tall rather than 6 and closes the list after the bio.
            Divider_()
                .id("SPACING_BIO")
                .color(context.getThemeColor(R.attr.colorBase1))
                .height(16f)
                .addTo(this@EditProfileHomeController)
        }
    }

}
