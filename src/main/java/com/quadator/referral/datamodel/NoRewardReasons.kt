package com.quadator.referral.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why a referral earned no reward: the block's header and the reasons (tips) listed under it.
 */
@Parcelize
data class NoRewardReasons(
    val header: String,
    val reasons: List<String>
) : Parcelable
