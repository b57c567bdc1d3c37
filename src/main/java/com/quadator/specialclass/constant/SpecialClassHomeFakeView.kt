/*
 * Each placeholder builder inflates its own carousel item layout without a parent, fills the card
 * with fixed sample values plus the caller's title, and returns the root view for the caller to
 * attach. getFakeViewForWidgetType is the dispatcher: it picks a builder from the widget type, but
 * only when the mock data subclass matches that type, so the title it reads is always of the right
 * kind.
 */
package com.quadator.specialclass.constant

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.specialclass.databinding.ItemFollowedEducatorsClassCarouselBinding
import com.quadator.specialclass.databinding.ItemLiveNowClassCarouselBinding
import com.quadator.specialclass.databinding.ItemTrendingClassCarouselBinding
import com.quadator.specialclass.databinding.ItemUpcomingClassCarouselBinding
import com.quadator.specialclass.ui.view.bind

// Builds placeholder widget views filled with sample class data
internal object SpecialClassHomeFakeView {

    /**
     * Example: TRENDING with TrendingMockData("Optics") gives a trending card titled Optics, while
     * TRENDING with LiveNowMockData fails the check and ends at the null return.
     */
    fun getFakeViewForWidgetType(
        type: FakeViewType, context: Context, data: FakeViewMockData
    ): View? {
        when (type) {
            FakeViewType.LIVE_NOW -> if (data is FakeViewMockData.LiveNowMockData) {
                return getLiveNowClassFakeView(context, data.title)
            }
            FakeViewType.UPCOMING -> if (data is FakeViewMockData.UpcomingMockData) {
                return getUpcomingClassFakeView(context, data.title)
            }
            FakeViewType.TRENDING -> if (data is FakeViewMockData.TrendingMockData) {
                return getTrendingClassFakeView(context, data.title)
            }
            FakeViewType.FOLLOWED_EDUCATORS -> if (data is FakeViewMockData.FollowedEducatorMockData) {
                return getFollowedEducatorClassFakeView(context, data.title)
            }
            else -> {}
        }
        // Reached on a type and data mismatch or on a type not listed above, so callers must
        // handle null.
        return null
    }

    fun getLiveNowClassFakeView(context: Context, title: String): View {
        // A null parent with attachToParent false leaves the view detached, so its layout params
        // come from whichever container later adds it.
        val binding =
            ItemLiveNowClassCarouselBinding.inflate(LayoutInflater.from(context), null, false)
        // Only this card uses status TODAY; the trending and followed-educator cards use COMPLETED
        // with otherwise identical sample values.
        binding.cardContainer.setData(
            UnSpecialClassLargeCard.Data(
                languageCode = 1,
                topicGroup = "Physics",
                title = title,
                educator = "Ravi Kumar",
                date = "Starts 10 Dec, 10:00 AM",
                status = UnSpecialClassStatus.TODAY,
                avatarSource = null
            )
        )
        return binding.root
    }

    fun getUpcomingClassFakeView(context: Context, title: String): View {
        val binding =
            ItemUpcomingClassCarouselBinding.inflate(LayoutInflater.from(context), null, false)
        // The upcoming card is filled through setters inside the bind block instead of a Data
        // object, and no status or avatar is set here.
        binding.classCard.bind {
            setTitle(title)
            setSubTitle("Ravi Kumar")
            setTopicGroup("Physics")
            setLanguage(1)
            setTime("Starts 10 Dec, 10:00 AM")
        }
        return binding.root
    }

    fun getTrendingClassFakeView(context: Context, title: String): View {
        val binding =
            ItemTrendingClassCarouselBinding.inflate(LayoutInflater.from(context), null, false)
        binding.classCard.setData(
            UnSpecialClassLargeCard.Data(
                languageCode = 1,
                topicGroup = "Physics",
                title = title,
                educator = "Ravi Kumar",
                date = "Starts 10 Dec, 10:00 AM",
                status = UnSpecialClassStatus.COMPLETED,
                avatarSource = null
            )
        )
        return binding.root
    }

    fun getFollowedEducatorClassFakeView(context: Context, title: String): View {
        val binding =
            ItemFollowedEducatorsClassCarouselBinding.inflate(LayoutInflater.from(context), null, false)
        // Same sample data as the trending card; only the inflated layout differs.
        binding.classCard.setData(
            UnSpecialClassLargeCard.Data(
                languageCode = 1,
                topicGroup = "Physics",
                title = title,
                educator = "Ravi Kumar",
                date = "Starts 10 Dec, 10:00 AM",
                status = UnSpecialClassStatus.COMPLETED,
                avatarSource = null
            )
        )
        return binding.root
    }
}
