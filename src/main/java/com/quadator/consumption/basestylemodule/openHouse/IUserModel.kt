/*
 * Read-only user profile fields, all nullable, so every reader must handle absent values.
 */
package com.quadator.consumption.basestylemodule.openHouse

interface IUserModel {
    val username: String?
    val lastName: String?
    val firstName: String?
    val uid: String?
    val avatar: String?
    val role: String?
    val isVerifiedEducator: Boolean?
    val subscriptionType: String?
    val bio: String?
}
