/*
 * Lists the profile rows; title is each row's label, and it is blank for the avatar.
 */
package com.quadator.unacademyhome.editProfile.epoxy.controllers

enum class ProfileItemType(val title: String) {
    AVATAR(""),
    NAME("Name"),
    EMAIL("Email address"),
    MOBILE("Mobile number"),
    USERNAME("Username"),
    BIO("Bio"),
}
