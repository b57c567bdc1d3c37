/*
 * Groups one user's profile, goal and pricing strings with their reward details; referralType is
 * "Paid" when not given.
 */
package com.quadator.referral.datamodel

data class UserData (
        val uid : String ,
        val icon_url : String ,
        val user_name : String ,
        val duration : String ,
        val price : String ,
        val goal_name : String ,
        val referralType : String = "Paid",
        val rewardsDetail : List<RewardsDetails>)
