/*
 * Sealed set of title holders, one per placeholder widget kind, matched against FakeViewType when
 * placeholder views are built.
 */
package com.quadator.specialclass.constant

sealed class FakeViewMockData {
    class LiveNowMockData(val title: String) : FakeViewMockData()
    class UpcomingMockData(val title: String) : FakeViewMockData()
    class TrendingMockData(val title: String) : FakeViewMockData()
    class FollowedEducatorMockData(val title: String) : FakeViewMockData()
}
