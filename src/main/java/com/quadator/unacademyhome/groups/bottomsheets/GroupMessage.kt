/*
 * Describes a message for a group bottom sheet as string resource ids for title and description
 * plus optional format arguments; it is Serializable so an instance can travel inside a Bundle.
 */
package com.quadator.unacademyhome.groups.bottomsheets

import com.quadator.unacademyhome.R
import java.io.Serializable

sealed class GroupMessage(
    val title: Int,
    val description: Int,
    val senderName: String? = null,
    val memberLimit: Int? = null,
    val goalName: String? = null
) : Serializable {
    class Rules : GroupMessage(
        R.string.group_competition_rules_title,
        R.string.group_competition_rules_desc
    )

    /**
     * The sheet formats this description with goal name first, then sender name.
     */
    class NeedSubscription(senderName: String, goalName: String) : GroupMessage(
        R.string.group_need_subscription_title,
        R.string.group_need_subscription_desc,
        senderName,
        null,
        goalName
    )

    class Limited(memberLimit: Int) : GroupMessage(
        R.string.group_limited_title,
        R.string.group_limited_desc,
        null,
        memberLimit,
        null
    )

    /**
     * Passes 0 for both resource ids; the sheet shows msgTitle and msgDescription instead.
     */
    class CustomMessage(val msgTitle: String, val msgDescription: String) : GroupMessage(0, 0)
}
