/*
 * Models group notices as a title and a description string resource, plus optional sender,
 * member-limit or goal values that fill them. Being Serializable lets instances travel in a
 * Bundle.
 */
package com.quadator.groups.ui

import com.quadator.groups.R
import java.io.Serializable

sealed class GroupMessage(
    val title : Int,
    val description : Int,
    val senderName : String? = null,
    val memberLimit : Int? = null,
    val goalName : String? = null,
) : Serializable {

    class NeedSubscription(senderName : String, goalName : String) : GroupMessage(
        R.string.group_need_subscription_title,
        R.string.group_need_subscription_desc,
        senderName,
        goalName = goalName
    )

    class Limited(memberLimit : Int) : GroupMessage(
        R.string.group_limited_title,
        R.string.group_limited_desc,
        memberLimit = memberLimit
    )

    class Rules : GroupMessage(
        R.string.group_competition_rules_title,
        R.string.group_competition_rules_desc,
    )

    /**
     * Passes 0 for both resource ids, so readers must use msgTitle and msgDescription for this
     * case instead of resolving the ids.
     */
    class CustomMessage(val msgTitle : String, val msgDescription : String) : GroupMessage(0, 0)
}
