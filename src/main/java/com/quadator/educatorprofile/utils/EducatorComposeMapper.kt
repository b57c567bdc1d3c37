/*
 * Turns a possibly null educator profile header response into the header screen state. Each
 * missing field becomes empty text or zero, and the counts are shortened for display.
 */
package com.quadator.educatorprofile.utils

import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse
import com.quadator.educatorprofile.v2.screens.EducatorProfileHeaderState

/**
 * A null receiver still gives a complete state. Watch minutes are divided by 60 before being
 * abbreviated, so 120 minutes becomes 2.
 */
internal fun EducatorProfileHeaderResponse?.mapProfileHeaderState(): EducatorProfileHeaderState =
    EducatorProfileHeaderState(
        name = getName(this?.firstName, this?.lastName),
        designation = this?.designation.orEmpty(),
        followersCount = this?.followers.orZero().abbreviateNumber(),
        watchMins = (this?.totalWatchMinutes.orZero() / 60).abbreviateNumber(),
        description = this?.bio.orEmpty(),
        dedicationCount = this?.dedicationsCount.orZero().abbreviateNumber(),
        profileImageUrl = this?.avatar.orEmpty(),
        userName = this?.username.orEmpty()
    )
