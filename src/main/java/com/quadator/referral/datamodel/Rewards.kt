/*
 * Holds one reward's type, title, subtitle and icon URL as plain strings.
 */
package com.quadator.referral.datamodel

data class Rewards(
    val type : String ,
    val title : String ,
    val subTitle : String ,
    val iconUrl : String)
