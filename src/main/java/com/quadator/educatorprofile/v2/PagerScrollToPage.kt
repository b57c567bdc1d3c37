/*
 * Suspends while the given pager animates its scroll to the page at index.
 */
package com.quadator.educatorprofile.v2

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
internal suspend fun pagerScrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
