package com.quadator.educatorprofile.utils

import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse
import com.quadator.educatorprofile.v2.screens.EducatorProfileHeaderState

/**
 * A null response still builds a state, with empty strings and zero counts. Watch time arrives in
 * minutes and is divided by 60 to show hours, so 120 becomes 2.
 */
internal fun EducatorProfileHeaderResponse?.mapProfileHeaderState(): EducatorProfileHeaderState =
    EducatorProfileHeaderState(
        name = getName(firstName = this?.firstName, lastName = this?.lastName),
        designation = this?.designation.orEmpty(),
        followerCount = abbreviateNumber(this?.followers.orZero()),
        totalWatchHr = abbreviateNumber(this?.totalWatchMinutes.orZero() / 60),
        bio = this?.bio.orEmpty(),
        dedicatedTo = abbreviateNumber(this?.dedicationsCount.orZero()),
        avatar = this?.avatar.orEmpty(),
        username = this?.username.orEmpty()
    )
