/*
 * Plain holder of four nullable user strings, without JSON annotations.
 */
package com.quadator.presubscription.offlineCentre.model

data class UserDetailsModel(
    val userImageUrl:String?,
    val userName:String?,
    val userPhoneNumber:String?,
    val userEmailId:String?
)
