/*
 * Non-suspending home-screen wrapper that delegates to fetchMentorshipSettingsValues for the goal.
 */
package com.quadator.livementorship.viewmodels

internal fun LMViewModel.fetchMentorshipSettingsForHome(goalUid: String) {
    fetchMentorshipSettingsValues(goalUid)
}
