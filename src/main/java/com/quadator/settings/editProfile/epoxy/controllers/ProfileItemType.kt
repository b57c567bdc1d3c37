/*
 * Editable profile rows for the edit-profile list, each with its label; AVATAR has no label text.
 */
package com.quadator.settings.editProfile.epoxy.controllers

enum class ProfileItemType(val title: String) {
    AVATAR(""), NAME("Name"), EMAIL("Email address"), MOBILE("Mobile number"),
    PASSWORD("Password"), USERNAME("Username"), BIO("Bio")
}
