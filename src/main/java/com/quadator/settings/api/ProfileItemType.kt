/*
 * Fields shown on a profile, each with its display title; AVATAR's title is empty.
 */
package com.quadator.settings.api

enum class ProfileItemType(val title: String) {
    AVATAR(""), NAME("Name"), EMAIL("Email address"), MOBILE("Mobile number"),
    PASSWORD("Password"), USERNAME("Username"), BIO("Bio")
}
