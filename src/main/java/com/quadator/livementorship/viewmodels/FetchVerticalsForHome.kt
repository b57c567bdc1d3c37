/*
 * Suspending home-screen wrapper that delegates directly to fetchVerticals with goalUid.
 */
package com.quadator.livementorship.viewmodels

internal suspend fun LMViewModel.fetchVerticalsForHome(goalUid: String) {
    fetchVerticals(goalUid)
}
