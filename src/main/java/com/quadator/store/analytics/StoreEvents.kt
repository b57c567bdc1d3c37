/*
 * Builds store-screen analytics events and hands them to the injected IAnalyticsManager. Most
 * methods start from the goal and subscription map made by sendCommonProps, add keys for their own
 * event, wrap the map in AnalyticsData and send it under a fixed event name. Banner clicks can go
 * through bannerClickHelper, which works out the banner's type and title before calling
 * bannerClicked. The impression and click trackers skip the common map and AnalyticsData and use
 * sendEventServerEventWithGlobalProps instead. The class holds no state besides the manager, so
 * its methods need no call order.
 */
package com.quadator.store.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

class StoreEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {

    /**
     * Returns five keys: goal uid, goal name, whether the subscription is active, its duration and
     * its end date. The last three are read from the user for the current goal's uid, and the goal
     * and user may each be null.
     */
    fun sendCommonProps(
        currentGoal: CurrentGoal?,
        user: PrivateUser?
    ): HashMap<String, Any> {
        // The uid is read once so that all three subscription lookups are made for the same goal.
        // isSubscriptionActive is given an empty string when there is no goal, while the other two
        // lookups receive the nullable uid as is.
        val goalId = currentGoal?.uid
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "is_subscription_active" to user?.isSubscriptionActive(goalId ?: "").sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(goalId).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(goalId).sanitized(),
        )
    }



    /**
     * Sends "Checkout - Started". Checkout properties are added after the common properties, so if
     * a key is in both, putAll overwrites it and the checkout value is the one sent.
     */
    fun getSubscriptionClicked(currentGoal: CurrentGoal?, user: PrivateUser?) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
            }
        }
        analyticsManager.send("Checkout - Started", analyticsBuilder)
    }

    fun storeFindCentreClick(currentGoal: CurrentGoal?, user: PrivateUser?) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
            }
        }
        analyticsManager.send("Store - Find Centre Clicked", analyticsBuilder)
    }

    /**
     * The filter_type key takes filterTitle as given, without passing it through sanitized.
     */
    fun storeHomeFilterClick(currentGoal: CurrentGoal?, user: PrivateUser?, filterTitle : String) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                put("filter_type", filterTitle)
            }
        }
        analyticsManager.send("Store - Tab Filter Clicked", analyticsBuilder)
    }

    /**
     * filter_value is sent as the whole list rather than one string, and only filterTypeCount is
     * passed through sanitized.
     */
    fun storeHomeFilterApplied(currentGoal: CurrentGoal?, user: PrivateUser?, filterType: String, filterValue: List<String>, filterTypeCount: String?) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                put("filter_type", filterType)
                put("filter_value", filterValue)
                put("filter_type_count", filterTypeCount.sanitized())
            }
        }
        analyticsManager.send("Store - Tab Filter Applied", analyticsBuilder)
    }

    /**
     * Same filter keys as storeHomeFilterApplied, but there is no count and the event name is for
     * My Purchases.
     */
    fun myPurchaseFilterApplied(currentGoal: CurrentGoal?, user: PrivateUser?, filterTitle: String, filterValue: List<String>) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                put("filter_type", filterTitle)
                put("filter_value", filterValue)
            }
        }
        analyticsManager.send("My Purchases - Filter Applied", analyticsBuilder)
    }

    /**
     * last_primary_source_section is always set to "Store" here, whatever screen the caller is on.
     */
    fun bannerClicked(bannerType: String?, bannerTitle: String?, bannerNoFromDefault: Int?, currentGoal: CurrentGoal?, user: PrivateUser?) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                put("banner_type", bannerType.sanitized())
                put("banner_title", bannerTitle.sanitized())
                put("banner_number_from_default", bannerNoFromDefault.sanitized())
                put("last_primary_source_section", "Store")
            }
        }
        analyticsManager.send("Banner - Banner Clicked", analyticsBuilder)
    }

    /**
     * Carries the same banner keys as bannerClicked, except that it has no banner number.
     */
    fun sendGenericBannerViewedEvent(currentGoal: CurrentGoal?, user: PrivateUser?, bannerTitle: String?, bannerType: String?) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                put("banner_title", bannerTitle.sanitized())
                put("banner_type", bannerType.sanitized())
                put("last_primary_source_section", "Store")
            }
        }
        analyticsManager.send("Banner - Banner Viewed", analyticsBuilder)
    }

    /**
     * Maps a banner to its type name and title, then sends it through bannerClicked. Each handled
     * type is cast to its own subclass. If an item reports one type but is a different class, the
     * `as` cast throws ClassCastException. For example, an item with type LEGENDS that is not a
     * LegendsBannerItem fails before any event is sent.
     */
    fun bannerClickHelper(bannerItem: BannerItem, bannerNoFromDefault: Int?, currentGoal: CurrentGoal?, user: PrivateUser?) {
        var bannerTitle: String? = null
        var bannerType: String? = null
        // Any other type goes to the empty else branch and leaves both values null, but the click
        // is still sent, with null type and title passed to sanitized.
        when (bannerItem.type) {
            BannerType.GENERIC -> {
                bannerItem as GenericBannerItem
                bannerType = BannerType.GENERIC.typeName
                bannerTitle = bannerItem.title
            }
            BannerType.LEGENDS -> {
                bannerItem as LegendsBannerItem
                bannerType = BannerType.LEGENDS.typeName
                bannerTitle = bannerItem.title
            }
            BannerType.COMBAT -> {
                bannerItem as CombatBannerItem
                bannerType = BannerType.COMBAT.typeName
                bannerTitle = bannerItem.title
            }
            BannerType.TEST_SERIES -> {
                bannerItem as TestSeriesBannerItem
                bannerType = BannerType.TEST_SERIES.typeName
                bannerTitle = bannerItem.title
            }
            BannerType.LESSON_BANNER -> {
                bannerItem as LessonBannerItem
                bannerType = BannerType.LESSON_BANNER.typeName
                bannerTitle = bannerItem.title
            }
            BannerType.PA_AWARENESS -> {
                bannerItem as AwarenessBannerItem
                bannerType = BannerType.PA_AWARENESS.typeName
                bannerTitle = bannerItem.title
            }
            else -> {}
        }
        bannerClicked(bannerType, bannerTitle, bannerNoFromDefault, currentGoal, user)
    }

    /**
     * Builds the impression payload by hand from the tracking data and the goal, with no user or
     * subscription keys. It sends the payload with activity_type "view" through the manager's
     * global-props path, not through AnalyticsData.
     */
    fun trackImpressionViewed(
        data: ImpressionTrackingData,
        currentGoal: CurrentGoal?
    ) {
        hashMapOf<String, Any>().apply {
            put("entity_uid", data.entityUid.sanitized())
            put("entity_content_type", data.entityType.sanitized())
            put("card_type", data.cardType.sanitized())
            // pageNo is the only tracking field added without sanitized. Because the map is
            // HashMap<String, Any>, it must already be non-null.
            put("page_number", data.pageNo)
            put("carousel_number", data.carouselNo.sanitized())
            put("activity_type", "view")
            put("goal_uid", currentGoal?.uid.sanitized())
            put("goal_name", currentGoal?.name.sanitized())
            put("last_primary_source_section", data.lpss.sanitized())
            put("block_number", data.blockNumber.sanitized())
        }.run {
            analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", this)
        }
    }

    /**
     * Matches trackImpressionViewed key for key, except that activity_type is "click". Both send
     * under the name "Impression Event", so the two are told apart only by that key.
     */
    fun trackComponentClicked(data: ImpressionTrackingData, currentGoal: CurrentGoal?) {
        hashMapOf<String, Any>().apply {
            put("entity_uid", data.entityUid.sanitized())
            put("entity_content_type", data.entityType.sanitized())
            put("card_type", data.cardType.sanitized())
            put("page_number", data.pageNo)
            put("carousel_number", data.carouselNo.sanitized())
            put("activity_type", "click")
            put("goal_uid", currentGoal?.uid.sanitized())
            put("goal_name", currentGoal?.name.sanitized())
            put("last_primary_source_section", data.lpss.sanitized())
            put("block_number", data.blockNumber.sanitized())
        }.run {
            analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", this)
        }
    }

    /**
     * Records a landing on the store page, adding the caller's source section and page URL to the
     * common props. Unlike the banner events, it takes the source section from the caller rather
     * than fixing it to "Store".
     */
    fun sendStorePageLanded(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        lpss : String?,
        currentPageUrl : String?
    ) {
        val analyticsBuilder = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(currentGoal, user))
                put("last_primary_source_section", lpss.sanitized())
                put("current_page_url", currentPageUrl.sanitized())
            }
        }
        analyticsManager.send("Store - Landing Page Viewed", analyticsBuilder)
    }

}
