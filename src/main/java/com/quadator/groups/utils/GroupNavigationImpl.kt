/*
 * Implements GroupNavigation by opening GroupActivity with intent extras, opening the groups intro
 * screen, or showing bottom sheets. The screen GroupActivity shows is picked by the ordinal of its
 * Navigation enum under the "navigationType" extra, FEED for a group feed and JOIN for joining.
 * goToGroupJoinScreen shows the can't-join sheet instead of the activity when the join time passes
 * isPositive.
 */
package com.quadator.groups.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.groups.GroupActivity
import com.quadator.groups.R
import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.model.GroupInviteData
import com.quadator.groups.ui.GroupInviteBottomSheet
import com.quadator.groups.ui.GroupsIntroActivity

class GroupNavigationImpl : GroupNavigation {

    override fun goToGroupScreen(
        context: Context,
        groupUid: String?,
        newCount: Int?,
        avatars: Array<String>?
    ) {
        val intent = Intent(context, GroupActivity::class.java)
        intent.putExtra("groupUid", groupUid)
        // newCount is nullable, so it goes through the Serializable overload of putExtra rather
        // than the primitive int one.
        intent.putExtra("newCount", newCount)
        intent.putExtra("avatars", avatars)
        intent.putExtra("navigationType", GroupActivity.Companion.Navigation.FEED.ordinal)
        context.startActivity(intent)
    }

    override fun goToGroupsTrailScreen(context: Context) {
        context.startActivity(Intent(context, GroupsIntroActivity::class.java))
    }

    fun showCantJoinBS(activity: FragmentActivity, joinGroupTime: Long) {

        // Only a time above zero adds the "join back" sentence, with that time formatted by
        // DateHelper; otherwise the description stands alone.
        val joinBackString = if (joinGroupTime > 0) activity.getString(
            R.string.join_back_string, DateHelper.getDateMonthYearFormatString(joinGroupTime)
        ) else ""


        val data = InfoBottomSheetFragment.Data(
            activity.getString(R.string.title_cant_join_group_dialog),
            activity.getString(R.string.desc_cant_join_group_dialog) + joinBackString,
            ImageSource.Lottie.LottieRawRes(
                R.raw.cant_change_group,
                R.drawable.ic_cant_join_group,
                repeatCount = -1,
                repeatMode = 1
            ),
            UnComboButtonData.Single(
                UnButtonData(
                    activity.getString(R.string.got_it),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )

        InfoBottomSheetFragment.make(data = data)
            .show(
                activity.supportFragmentManager,
                "InfoBottomSheetFragment"
            )
    }

    override fun goToGroupJoinScreen(activity: FragmentActivity, joinGroupTime: Long?) {
        // When isPositive holds, the can't-join sheet is shown and no activity starts; otherwise
        // joinGroupTime, which may be null, travels as an extra with the JOIN navigation type.
        if (joinGroupTime.isPositive()) {
            showCantJoinBS(activity, joinGroupTime!!)
        } else {
            val intent = Intent(activity, GroupActivity::class.java)
            intent.putExtra("joinGroupTime", joinGroupTime)
            intent.putExtra("navigationType", GroupActivity.Companion.Navigation.JOIN.ordinal)
            activity.startActivity(intent)
        }
    }

    override fun showGroupInviteBottomSheet(
        fragmentManager: FragmentManager,
        groupInviteData: GroupInviteData,
        isPrimaryGoal: Boolean,
        isRecruitment: Boolean,
        primaryGoalEndTime: Long?
    ) {
        // Any sheet already under the tag is dismissed first, so a repeat call replaces it rather
        // than stacking a second; a fragment of another type under that tag makes the cast throw.
        fragmentManager.findFragmentByTag("group_invite_fragment_tag")?.let {
            (it as BottomSheetDialogFragment).dismiss()
        }
        GroupInviteBottomSheet.newInstance(
            groupInviteData,
            isPrimaryGoal,
            isRecruitment,
            primaryGoalEndTime
        )
            .show(fragmentManager, "group_invite_fragment_tag")
    }

}
