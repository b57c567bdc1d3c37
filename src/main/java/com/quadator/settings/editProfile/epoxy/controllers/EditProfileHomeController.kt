/*
 * Renders the edit-profile list from one ProfileUIModel. buildModels emits spacers, the avatar,
 * and rows for name, email, mobile, an optional password, username and bio. Each of these models
 * has a fixed string id that Epoxy uses for diffing. A tap on any row goes to the listener with
 * the row key and, for some rows, a flag. Assigning profileUIModel does not rebuild by itself, and
 * until it is assigned the list stays empty.
 */
package com.quadator.settings.editProfile.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.settings.R
import com.quadator.settings.editProfile.epoxy.listeners.EditProfileHomeClickListener
import com.quadator.settings.editProfile.epoxy.models.ProfileAvatarModel_
import com.quadator.settings.editProfile.epoxy.models.ProfileItemModel_
import com.quadator.settings.editProfile.viewmodel.ProfileUIModel

/**
 * As an AsyncEpoxyController, model building and diffing run on a background thread, so
 * buildModels reads profileUIModel there.
 */
class EditProfileHomeController(private val context: Context, private val editProfileClickListener: EditProfileHomeClickListener) : AsyncEpoxyController() {
    lateinit var profileUIModel: ProfileUIModel

    override fun buildModels() {
        // Without this guard, the lateinit reads below would throw
        // UninitializedPropertyAccessException on a build that happens before data arrives.
        if (!isProfileUIModelInitialized) return

        Divider_()
            .id("SPACING_TOP")
            .color(context.getThemeColor(R.attr.colorBase0))
            .height(8F)
            .addTo(this)

        // The avatar always passes false as its flag, while email, mobile and password pass their
        // current verified or set state.
        ProfileAvatarModel_()
            .id("AVATAR")
            .avatarUrl(profileUIModel.avatar)
            .onEditClickListener { _, _, _, _ -> editProfileClickListener.onProfileItemClicked("AVATAR", false) }
            .addTo(this)

        ProfileItemModel_()
            .id("NAME")
            .itemName(ProfileItemType.NAME.title)
            .itemValue(profileUIModel.name)
            .onItemClickListener { _, _, _, _ -> editProfileClickListener.onProfileItemClicked("NAME") }
            .addTo(this)

        Divider_()
            .id("SPACING_NAME")
            .color(context.getThemeColor(R.attr.colorBase1))
            .height(6F)
            .addTo(this)
        // Listener lambdas read profileUIModel at tap time, so after a new model is assigned, a
        // tap reports the new verified state even before the rebuild.
        ProfileItemModel_()
            .id("EMAIL")
            .itemName(ProfileItemType.EMAIL.title)
            .itemValue(
                if (profileUIModel.email.isNullOrEmpty()) context.getString(R.string.add_email) else profileUIModel.email
            )
            .showVerifyTag(true)
            .multiLineText(true)
            .verified(profileUIModel.isEmailVerified)
            .onItemClickListener { _, _, _, _ ->
                editProfileClickListener.onProfileItemClicked(
                    "EMAIL",
                    profileUIModel.isEmailVerified
                )
            }.addTo(this)
        Divider_()
            .id("SPACING_EMAIL")
            .color(context.getThemeColor(R.attr.colorBase1))
            .height(6F)
            .addTo(this)
        ProfileItemModel_()
            .id("MOBILE")
            .itemName(ProfileItemType.MOBILE.title)
            .itemValue(profileUIModel.mobileNumber)
            .showVerifyTag(true)
            .verified(profileUIModel.isMobileVerified)
            .onItemClickListener { _, _, _, _ ->
                editProfileClickListener.onProfileItemClicked(
                    "MOBILE",
                    profileUIModel.isMobileVerified
                )
            }.addTo(this)

        Divider_()
            .id("SPACING_MOBILE")
            .color(context.getThemeColor(R.attr.colorBase1))
            .height(6F)
            .addTo(this)
        // A fixed mask shown when a password exists; its length never reflects the real password.
        val passwordText = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"

        // Only a null email hides this row, so with email "" and showPasswordEdit true the
        // password row appears while the email row shows its placeholder. Its divider sits inside
        // the block, so when the row is hidden, username follows the mobile divider directly.
        if (profileUIModel.showPasswordEdit && profileUIModel.email != null) {
            ProfileItemModel_()
                .id("PASSWORD")
                .itemName(ProfileItemType.PASSWORD.title)
                .itemValue(if (profileUIModel.isPasswordSet) passwordText else "No Password set")
                .showVerifyTag(false)
                .verified(profileUIModel.isPasswordSet)
                .onItemClickListener { _, _, _, _ -> editProfileClickListener.onProfileItemClicked("PASSWORD", profileUIModel.isPasswordSet) }
                .addTo(this)

            Divider_()
                .id("SPACING_PASSWORD")
                .color(context.getThemeColor(R.attr.colorBase1))
                .height(6F)
                .addTo(this)
        }

        ProfileItemModel_()
            .id("USERNAME")
            .itemName(ProfileItemType.USERNAME.title)
            .itemValue(profileUIModel.username)
            .onItemClickListener { _, _, _, _ -> editProfileClickListener.onProfileItemClicked("USERNAME") }
            .addTo(this)

        Divider_()
            .id("SPACING_USERNAME")
            .color(context.getThemeColor(R.attr.colorBase1))
            .height(6F)
            .addTo(this)

        // The same null-or-empty test picks both the placeholder text and the colorTextSecondary
        // colour; a real bio passes null as textColor.
        ProfileItemModel_()
            .id("BIO")
            .itemName(ProfileItemType.BIO.title)
            .itemValue(
                if (profileUIModel.bio.isNullOrEmpty()) context.getString(R.string.add_few_words_about_yourself) else profileUIModel.bio
            )
            .multiLineText(true)
            .onItemClickListener { _, _, _, _ -> editProfileClickListener.onProfileItemClicked("BIO") }
            .textColor(
                if (profileUIModel.bio.isNullOrEmpty()) context.getThemeColor(R.attr.colorTextSecondary) else null
            )
            .addTo(this)

        // The closing divider is 16 high, against 6 between rows and 8 at the top.
        Divider_()
            .id("SPACING_BIO")
            .color(context.getThemeColor(R.attr.colorBase1))
            .height(16F)
            .addTo(this)
    }

    /**
     * The property-reference isInitialized check works only on lateinit properties visible from
     * this class.
     */
    private val isProfileUIModelInitialized
        get() = ::profileUIModel.isInitialized

}
