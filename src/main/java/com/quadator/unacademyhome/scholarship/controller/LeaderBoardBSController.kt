/*
 * Builds the Epoxy model list for a scholarship leaderboard bottom sheet. Assigning model appends
 * its users to userList, groups them into userMap by matching each user's scholarship percentage
 * against the meta buckets, then requests a rebuild. buildModels renders a main header followed by
 * gold, silver and bronze sections, each looked up by ScholarshipWinner ordinal. A tier's header
 * text comes from the meta entry whose percentage matches that tier's first user, and updateDate
 * supplies the date for the main subheader.
 */
package com.quadator.unacademyhome.scholarship.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LeaderBoardBSModels
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipUser
import com.quadator.core.util.DateHelper
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.scholarship.models.LeaderBoardGoldUserModel_
import com.quadator.unacademyhome.scholarship.models.LeaderBoardHeaderModel_
import com.quadator.unacademyhome.scholarship.models.LeaderBoardSilverUserModel_
import com.quadator.unacademyhome.scholarship.models.LeaderBoardUserModel_

class LeaderBoardBSController(
    private val context: Context,
    private val imageLoader: ImageLoader
) : EpoxyController() {
    /**
     * Formatted date set by updateDate and shown in the main subheader.
     */
    private var leaderBoardDate: String? = null

    var model: LeaderBoardBSModels? = null
        set(value) {
            // Order matters: updateList must fill userList before createUserMap reads it to build
            // the buckets.
            field = value
            updateList(field?.userDataList)
            createUserMap()
            requestModelBuild()
        }
    private val userList = mutableListOf<ScholarshipUser>()
    /**
     * Maps a rank index from createUserMap to the users whose percentage matches that bucket.
     */
    private var userMap: HashMap<Int, List<ScholarshipUser>>? = hashMapOf()

    /**
     * Sections render top to bottom as main header, gold, silver, bronze; a tier with no key or an
     * empty list is skipped.
     */
    override fun buildModels() {
        addHeader(isMainheader = true)
        addGoldUser()
        addSilverUser()
        addBronzeUser()
    }

    private fun addBronzeUser() {
        userMap?.get(ScholarshipWinner.BRONZE.ordinal)?.let { userList ->
            if (userList.size > 0) {
                addHeader(isMainheader = false, scholarshipPercentage = userList[0]?.scholarShipPercentage)
                userList.forEachIndexed { index, user ->
                    user?.let {
                        // Each bronze user gets its own row; the id pairs the list's hash with the
                        // index so rows stay distinct within the tier.
                        LeaderBoardUserModel_()
                            .id(userList.hashCode().toString(), index.toLong())
                            .imageLoader(imageLoader)
                            .avatar(user.user?.avatar)
                            .name("${user.user?.firstName} ${user.user?.lastName}")
                            .addTo(this)
                    }
                }
            }
        }
    }

    private fun addSilverUser() {
        userMap?.get(ScholarshipWinner.SILVER.ordinal)?.let { userList ->
            if (userList.size > 0) {
                addHeader(isMainheader = false, scholarshipPercentage = userList[0]?.scholarShipPercentage)
                // The whole silver tier is passed to a single model instead of one row per user.
                LeaderBoardSilverUserModel_()
                    .id(userList.hashCode().toString())
                    .userList(userList)
                    .addTo(this)
            }
        }
    }

    /**
     * Gold rows have no separate header; instead each row's subtitle joins the tier's header and
     * subheader text, both looked up from the first gold user's percentage.
     */
    private fun addGoldUser() {
        userMap?.get(ScholarshipWinner.GOLD.ordinal)?.let { userList ->
            if (userList.size > 0) {
                userList.forEachIndexed { index, user ->
                    user?.let {
                        LeaderBoardGoldUserModel_()
                            .id(userList.hashCode().toString(), index.toLong())
                            .imageLoader(imageLoader)
                            .name("${user.user?.firstName} ${user.user?.lastName}")
                            .subTitle(
                                "${getCurrentHeader(false, userList[0]?.scholarShipPercentage)} " +
                                    "${getCurrentSubHeader(false, userList[0]?.scholarShipPercentage)}"
                            )
                            .addTo(this)
                    }
                }
            }
        }
    }

    // Buckets are keyed by rank, highest percentage first, so keys line up with ScholarshipWinner ordinals.
    private fun createUserMap() {
        // For meta percentages 50, 100 and 25 the descending order is 100, 50, 25, so users at 50
        // land under key 1. Users whose percentage matches no bucket are left out of every key.
        model?.meta?.sortedBy { bucketItem ->
            bucketItem.percentage
        }?.reversed()?.forEachIndexed { index, bucketItem ->
            val userListItem = mutableListOf<ScholarshipUser>()
            userList.forEach { user ->
                if (user.scholarShipPercentage == bucketItem.percentage) {
                    userListItem.add(user)
                }
            }
            userMap?.put(index, userListItem)
        }
    }

    private fun addHeader(isMainheader: Boolean, scholarshipPercentage: Int? = null) {
        val headerTitle = getCurrentHeader(isMainheader, scholarshipPercentage)
        headerTitle?.let {
            LeaderBoardHeaderModel_()
                .id(headerTitle.hashCode().toString())
                .title(headerTitle)
                .mainHeader(isMainheader)
                .subTitle(getCurrentSubHeader(isMainheader, scholarshipPercentage))
                .addTo(this)
        }
    }

    /**
     * For a tier header this returns an empty string rather than null when no meta entry matches,
     * so addHeader still adds a header with an empty title.
     */
    private fun getCurrentHeader(isMainheader: Boolean, scholarshipPercentage: Int?): String? {
        if (isMainheader) {
            return context.getString(R.string.scholarship_leaderboard_header)
        }
        var headerTitle = ""
        model?.meta?.find { scholarshipPercentage == it.percentage }?.let {
            headerTitle = it.header ?: ""
        }
        return headerTitle
    }

    private fun getCurrentSubHeader(isMainheader: Boolean, scholarshipPercentage: Int?): String {
        if (isMainheader) {
            return context.getString(R.string.scholarship_leaderboard_subheader, leaderBoardDate.toString())
        }
        var subHeaderTitle = ""
        model?.meta?.find { scholarshipPercentage == it.percentage }?.let {
            subHeaderTitle = it.subHeader ?: ""
        }

        return subHeaderTitle
    }

    /**
     * Appends to userList without clearing it first.
     */
    fun updateList(list: List<ScholarshipUser>?) {
        list?.forEach {
            userList.add(it)
        }
        requestModelBuild()
    }

    fun updateDate(item: String) {
        // Parses the ISO string into a Calendar and reformats it with DateHelper's date-month-year
        // formatter.
        leaderBoardDate = DateHelper.getDateMonthYearFormatString(DateHelper.getCalendarFromIso(item))
        requestModelBuild()
    }
}
