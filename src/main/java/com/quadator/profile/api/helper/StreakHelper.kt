/*
 * Tells whether a daily-activity response's streak-definition bucket equals "Test1", ignoring
 * case.
 */
package com.quadator.profile.api.helper

import com.quadator.core.util.orFalse
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse

fun ProfileDailyActivityResponse?.getExperimentEnabled() =
    this?.experimentBucket?.streakNewDefinition?.equals("Test1", true).orFalse()
