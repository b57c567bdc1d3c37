/*
 * Central constants for the offline centre screens: delays, saved-state and preference keys,
 * spacing, deeplink query parameter names, widget type strings, date patterns and the visit slot
 * grid. It also holds the allowlist of widget types and a navigation helper. They are compile-time
 * constants except the array and the extension function, which take effect only at runtime.
 */
package com.quadator.presubscription.offlineCentre.util

import android.content.Context
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData

object OfflineCentreConstant {
    /**
     * This is the only delay whose name gives a unit (milliseconds); the other delays are plain
     * Long values.
     */
    const val CENTRE_LIST_SEARCH_TIMEOUT_MS = 550L
    const val CENTRE_TOOLTIP_DELAY = 100L

    const val CENTRE_BATCHES_AUTO_SCROLL_DELAY = 250L
    const val CENTRE_FILTER_CHIP_CLICK_AUTO_SCROLL_DELAY = 100L

    /**
     * Key strings for saved state and a preference, so readers and writers must use the same
     * constant.
     */
    const val CENTRE_SAVED_STATE_ASK_LOCATION = "centre_ask_location"
    const val CENTRE_SAVED_STATE_CENTRE_CHOSEN = "centre_chosen"
    const val CENTRE_PREF_VIEWED_TOOL_TIP = "viewed_centre_tooltip_pref"

    /**
     * These spacing values are raw pixel integers; nothing here converts them from dp.
     */
    const val CENTRE_FILTER_VIEW_EXTRA_SPACING_TOP_PX = 16
    const val CENTRE_FILTER_VIEW_GONE_SPACING_TOP_PX = 12

    const val FILTER_NAME_LANGUAGES = "languages"
    const val FILTER_NAME_SUBJECTS = "subjects"
    const val BLOCK_POSITION_BOTTOM = "Bottom"
    const val BLOCK_POSITION_MIDDLE = "Middle"
    const val BLOCK_POSITION_TOP = "Top"
    const val CENTRE_STICKY_FOOTER_VIEW = "stickyFooter"

    const val CENTRE_DEEPLINK_SOURCE_QUERY_PARAM = "source"
    const val CENTRE_DEEPLINK_SOURCE_QUERY_DEFAULT = "deeplink"
    const val CENTRE_UID_QUERY_PARAM = "centre_uid"
    const val CENTRE_FROM_GLO_REDIRECTION = "is_from_glo_redirection"
    const val CENTRE_GOAL_UID_QUERY_PARAM = "goalUid"
    const val CENTRE_REDIRECTION_QUERY_PARAM = "redirection_enabled"
    const val CENTRE_OPEN_CENTRE_BS_QUERY_PARAM = "openCentreBs"
    /**
     * This is a Boolean default, unlike the string parameter names around it.
     */
    const val CENTRE_REDIRECTION_QUERY_DEFAULT = false
    const val CENTRE_SCROLL_TO_BATCH_QUERY_PARAM = "scrollToBatchView"

    const val CENTRE_PAGE_SOURCE_DROPDOWN = "citesCentreGoalPage"
    const val CENTRE_DEEPLINK_SOURCE_QUERY_DROP_DOWN_LIST = "citiesCentreGoalPage"

    const val CENTRE_CARD_BANNERS = "banners"
    const val CENTRE_CARD_IMAGES = "images"
    const val CENTRE_CARD_CENTRE_INFO = "centreInfoApp"
    const val CENTRE_CARD_EDUCATORS_INFO = "educatorsInfo"
    const val CENTRE_CARD_SCHOLARSHIP = "scholarship"
    const val CENTRE_CARD_NEW_BATCHES_INFO = "newBatchesInfo"
    const val CENTRE_CARD_DEMO_CLASSES_INFO = "demoClassesInfo"
    const val CENTRE_CARD_ACHIEVERS = "achieversCards"
    const val CENTRE_CARD_TAKE_A_TOUR = "takeATour"
    const val CENTRE_CARD_TTU_BLOCK = "ttuBlock"
    const val CENTRE_CARD_WHY_QUADATOR = "whyQuadator"
    const val CENTRE_CARD_PARENTS_COVERED = "parentsNeedsCovered"
    const val CENTRE_CARD_BOOK_A_VISIT = "bookAVisitCard"
    const val CENTRE_CARD_ONLINE_LEARNING_TOUCH_POINT_1 = "centreOnlineTouchpoint1"
    const val CENTRE_CARD_ONLINE_LEARNING_TOUCH_POINT_2 = "centreOnlineTouchpoint2"

    /**
     * The pattern gives a two-digit day, a short month name, a bullet and a short weekday name.
     */
    const val CENTRE_BOOK_VISIT_DATE_FORMAT = "dd MMM • E"
    const val CENTRE_BOOK_VISIT_DATE_SUCCESS_FORMAT = "MMM dd, yyyy"
    const val CENTRE_BOOK_VISIT_ANALYTICS_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss"
    /**
     * Nine slots in three columns gives three rows of three, and index 0 selects the first slot by
     * default.
     */
    const val CENTRE_BOOK_VISIT_SLOT_COLUMNS_COUNT = 3
    const val CENTRE_BOOK_VISIT_NUMBER_OF_SLOTS = 9
    const val CENTRE_BOOK_VISIT_DEFAULT_SLOT_INDEX = 0

    /**
     * Holds all fifteen CENTRE_CARD_ constants in declaration order. The reference is val, but an
     * Array's elements can still be reassigned.
     */
    val whiteListedWidgets = arrayOf(
        CENTRE_CARD_BANNERS,
        CENTRE_CARD_IMAGES,
        CENTRE_CARD_CENTRE_INFO,
        CENTRE_CARD_EDUCATORS_INFO,
        CENTRE_CARD_SCHOLARSHIP,
        CENTRE_CARD_NEW_BATCHES_INFO,
        CENTRE_CARD_DEMO_CLASSES_INFO,
        CENTRE_CARD_ACHIEVERS,
        CENTRE_CARD_TAKE_A_TOUR,
        CENTRE_CARD_TTU_BLOCK,
        CENTRE_CARD_WHY_QUADATOR,
        CENTRE_CARD_PARENTS_COVERED,
        CENTRE_CARD_BOOK_A_VISIT,
        CENTRE_CARD_ONLINE_LEARNING_TOUCH_POINT_1,
        CENTRE_CARD_ONLINE_LEARNING_TOUCH_POINT_2
    )

    /**
     * A null or empty url returns without navigating. Any other url is wrapped in ScreenNavData
     * and passed to appNavigation. Because this is a member extension, callers need the object in
     * scope, or must import the function, and a NavigationInterface receiver.
     */
    fun NavigationInterface.navigateToUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        appNavigation.goToScreenWithURL(context, ScreenNavData(url))
    }
}
