/*
 * Describes a profile entry by two Int ids, a nullable path and a notification index.
 */
package com.quadator.profile.api.data.local

interface ProfileItem {
    val drawableId: Int
    val stringId: Int
    val path: String?
    val notificationIndex: Int
}
