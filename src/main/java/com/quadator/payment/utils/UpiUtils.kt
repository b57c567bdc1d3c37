/*
 * Turns remote `Data` about banks and UPI apps into flat, ordered row lists for the UPI pickers,
 * each a heading row followed by item rows. getUpiControllerData splits banks into top and other
 * groups, while getUpiWalletControllerData keeps only listed apps whose flag in metaInfo is true.
 * Both build the same state-to-message map from metaInfo.downtime.messageDetails and style each
 * row from its downtime state: 1 gives a message with a secondary colour, and 0 gives a red one
 * plus a disabled row. getMethodDowntimeData does the per-app downtime lookup, and no member keeps
 * state, so calls may come in any order.
 */
package com.quadator.payment.utils

import com.quadator.designsystem.platform.UnListItemType
import com.quadator.payment.R
import com.quadator.payment.api.data.local.ListUpiAvailableApps
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.data.remote.DowntimeInfo
import com.quadator.payment.data.local.UpiControllerData
import com.quadator.payment.data.local.UpiControllerType
import com.quadator.payment.data.local.UpiWalletControllerItemType
import com.quadator.payment.data.local.UpiWalletsControllerData

object UpiUtils {
    /**
     * These three values equal the paymentMethod strings written into the wallet rows of
     * getUpiWalletControllerData.
     */
    const val PAYTM = "PAYTM"
    const val GOOGLE_PAY = "GOOGLEPAY"
    const val PHONE_PE = "PHONEPE"
    /**
     * Each `data` value is an issuer key, compared by getMethodDowntimeData against
     * DowntimeInfo.Apps.issuer.
     */
    enum class AppDowntime(val data: String) {
        GOOGLE_PAY_DT("google_pay"),
        PHONEPE_DT("phonepe"),
        PAYTM_DT("paytm")
    }

    /**
     * Returns an empty list, with no heading rows at all, when data or its item list is null or
     * empty. Otherwise the order is: the "Popular banks" heading, then the top banks, then the
     * "More banks" heading, then the rest. Each heading appears only if its group is non-empty.
     */
    fun getUpiControllerData(data: Data?): List<UpiControllerData> {
        val upiControllerItems = ArrayList<UpiControllerData>()

        val itemList = data?.data ?: listOf()
        if (itemList.isEmpty()) return upiControllerItems

        // Messages are keyed by downtime state. Entries with a null state or empty text are
        // dropped. A repeated state overwrites the earlier text, so the last message for a state
        // wins.
        val stateMsgMap = LinkedHashMap<Int, CharSequence>()
        data?.metaInfo?.downtime?.messageDetails?.forEach { msg ->
            val state = msg.state
            val text = msg.text
            if (state != null && !text.isNullOrEmpty()) {
                stateMsgMap[state] = text
            }
        }

        val itemListTopBanks = ArrayList<Data>()
        for (item in itemList) {
            if (item.isTopBank == true) {
                itemListTopBanks.add(item)
            }
        }
        // A null isTopBank counts as "other", so every item lands in exactly one of the two
        // groups.
        val itemListOtherBanks = ArrayList<Data>()
        for (item in itemList) {
            if (item.isTopBank == false || item.isTopBank == null) {
                itemListOtherBanks.add(item)
            }
        }

        // Row ids come from fixed ranges: the heading is 99 and the top banks are index plus 100,
        // so the third top bank gets 102.
        if (itemListTopBanks.isNotEmpty()) {
            upiControllerItems.add(
                UpiControllerData(
                    type = UpiControllerType.HEADING_ITEM,
                    id = 99,
                    heading = "Popular banks"
                )
            )
            itemListTopBanks.forEachIndexed { index, item ->
                var message: String? = null
                var messageTextColor: Int? = null
                var icon: Int? = null
                var isDisabled = false
                val state = item.downtime?.state
                // Only states 1 and 0 change a row. Any other or null state leaves the message,
                // both colours and the disabled flag unset. A state with no text in stateMsgMap
                // gives a null message but keeps its colours.
                if (state != null) {
                    if (state == 1) {
                        message = stateMsgMap[state] as String?
                        icon = R.attr.colorTextSecondary
                    } else if (state == 0) {
                        message = stateMsgMap[state] as String?
                        messageTextColor = R.attr.colorTextSecondary
                        icon = R.attr.colorRed
                        isDisabled = true
                    }
                }
                // With state 0, the row gets colorTextSecondary as titleColor and colorRed as
                // errorColor, and its toggle is hidden. With state 1, only errorColor is set, to
                // colorTextSecondary, and the toggle stays.
                upiControllerItems.add(
                    UpiControllerData(
                        type = UpiControllerType.VPA_ITEM,
                        id = index + 100,
                        heading = "@" + (item.upiSuffix ?: ""),
                        error = message,
                        titleColor = messageTextColor,
                        errorColor = icon,
                        shouldHideToggleButton = isDisabled,
                        state = state
                    )
                )
            }
        }

        // The second group follows the same rules, but its heading id is 999 and its rows are
        // index plus 1000, so the first other bank gets 1000.
        if (itemListOtherBanks.isNotEmpty()) {
            upiControllerItems.add(
                UpiControllerData(
                    type = UpiControllerType.HEADING_ITEM,
                    id = 999,
                    heading = "More banks"
                )
            )
            itemListOtherBanks.forEachIndexed { index, item ->
                var message: String? = null
                var messageTextColor: Int? = null
                var icon: Int? = null
                var isDisabled = false
                val state = item.downtime?.state
                if (state != null) {
                    if (state == 1) {
                        message = stateMsgMap[state] as String?
                        icon = R.attr.colorTextSecondary
                    } else if (state == 0) {
                        message = stateMsgMap[state] as String?
                        messageTextColor = R.attr.colorTextSecondary
                        icon = R.attr.colorRed
                        isDisabled = true
                    }
                }
                upiControllerItems.add(
                    UpiControllerData(
                        type = UpiControllerType.VPA_ITEM,
                        id = index + 1000,
                        heading = "@" + (item.upiSuffix ?: ""),
                        error = message,
                        titleColor = messageTextColor,
                        errorColor = icon,
                        shouldHideToggleButton = isDisabled,
                        state = state
                    )
                )
            }
        }
        return upiControllerItems
    }

    /**
     * Builds one fixed heading row with the add-UPI drawable and an empty image string.
     */
    fun getUpiWalletsControllerAddYourUpiData(): UpiWalletsControllerData {
        return UpiWalletsControllerData(
            type = UpiWalletControllerItemType.HEADING_ITEM,
            heading = "Add your UPI ID",
            image = "",
            drawableItem = R.drawable.ic_add_upi,
        )
    }

    /**
     * Returns an empty list only when the app list is null or empty. If data is null, every
     * enabled check below fails, so the result is just the "Available Apps" heading.
     */
    fun getUpiWalletControllerData(listUpiAvailableApps: ListUpiAvailableApps?,
                                   data: Data?): List<UpiWalletsControllerData> {
        val upiWalletControllerItems = ArrayList<UpiWalletsControllerData>()

        val itemList = listUpiAvailableApps?.data ?: listOf()
        if (itemList.isEmpty()) return upiWalletControllerItems

        upiWalletControllerItems.add(
            UpiWalletsControllerData(
                type = UpiWalletControllerItemType.HEADING_ITEM,
                heading = "Available Apps",
                image = ""
            )
        )

        val stateMsgMap = LinkedHashMap<Int, CharSequence>()
        data?.metaInfo?.downtime?.messageDetails?.forEach { msg ->
            val state = msg.state
            val text = msg.text
            if (state != null && !text.isNullOrEmpty()) {
                stateMsgMap[state] = text
            }
        }

        // Rows follow the app list's order, and a repeated app name yields a repeated row. Each
        // known app is matched by its exact appName and also needs its own enabled flag in
        // metaInfo to be true.
        itemList.forEach { item ->
            when {
                // The downtime entry is looked up by issuer key. A missing entry gives a null
                // state, so the row has no error text, no error colour and no disabled type.
                item.appName == "GPay" && data?.metaInfo?.googlePayEnabled == true -> {
                    val downtime = getMethodDowntimeData(data, AppDowntime.GOOGLE_PAY_DT.data)
                    val state = downtime?.state
                    // State 1 gives a secondary-coloured message, state 0 a red message plus
                    // UnListItemType.DISABLED, and any other state neither.
                    val messageTextColor = when(state) {
                        1 -> R.attr.colorTextSecondary
                        0 -> R.attr.colorRed
                        else -> null
                    }
                    upiWalletControllerItems.add(
                        UpiWalletsControllerData(
                            type = UpiWalletControllerItemType.WALLET_ITEM,
                            heading = "Google Pay",
                            image = "https://quark.uacdn.net/gpay.png",
                            paymentData = "Google Pay",
                            paymentMethodType = "UPI",
                            paymentMethod = "GOOGLEPAY",
                            downtimeState = downtime?.state,
                            errorString = stateMsgMap[downtime?.state] as String?,
                            errorState = downtime?.state,
                            itemType = if (state == 0) UnListItemType.DISABLED else null,
                            grayScaleImage = "https://static.uacdn.net/app_icons/payments/gpay_gray.png",
                            errorColor = messageTextColor
                        )
                    )
                }
                // Same handling as the Google Pay branch, using the paytm issuer key and flag.
                item.appName == "Paytm" && data?.metaInfo?.paytmUpiEnabled == true -> {
                    val downtime = getMethodDowntimeData(data, AppDowntime.PAYTM_DT.data)
                    val state = downtime?.state
                    val messageTextColor = when(state) {
                        1 -> R.attr.colorTextSecondary
                        0 -> R.attr.colorRed
                        else -> null
                    }
                    upiWalletControllerItems.add(
                        UpiWalletsControllerData(
                            type = UpiWalletControllerItemType.WALLET_ITEM,
                            heading = "Paytm",
                            image = "https://static.uacdn.net/app_icons/payments/paytm.png",
                            paymentData = "Paytm UPI",
                            paymentMethodType = "UPI",
                            paymentMethod = "PAYTM",
                            downtimeState = downtime?.state,
                            errorString = stateMsgMap[downtime?.state] as String?,
                            errorState = downtime?.state,
                            itemType = if (state == 0) UnListItemType.DISABLED else null,
                            grayScaleImage = "https://static.uacdn.net/app_icons/payments/paytm_gray.png",
                            errorColor = messageTextColor
                        )
                    )
                }
                // Same handling as the Google Pay branch, using the phonepe issuer key and flag.
                item.appName == "PhonePe" && data?.metaInfo?.phonepeUpiEnabled == true -> {
                    val downtime = getMethodDowntimeData(data, AppDowntime.PHONEPE_DT.data)
                    val state = downtime?.state
                    val messageTextColor = when(state) {
                        1 -> R.attr.colorTextSecondary
                        0 -> R.attr.colorRed
                        else -> null
                    }
                    upiWalletControllerItems.add(
                        UpiWalletsControllerData(
                            type = UpiWalletControllerItemType.WALLET_ITEM,
                            heading = "Phone Pe",
                            image = "https://static.uacdn.net/app_icons/payments/phonepe.png",
                            paymentData = "PhonePe UPI",
                            paymentMethodType = "UPI",
                            paymentMethod = "PHONEPE",
                            downtimeState = downtime?.state,
                            errorString = stateMsgMap[downtime?.state] as String?,
                            errorState = downtime?.state,
                            itemType = if (state == 0) UnListItemType.DISABLED else null,
                            grayScaleImage = "https://static.uacdn.net/app_icons/payments/phonepe_gray.png",
                            errorColor = messageTextColor
                        )
                    )
                }
                else -> return@forEach
            }
        }
        return upiWalletControllerItems
    }

    /**
     * Returns the first app entry whose issuer equals the given key. It returns null when no
     * downtime app list exists or nothing matches. Because `==` is null-aware, a null issuer
     * matches an entry whose issuer is null.
     */
    fun getMethodDowntimeData(data: Data?, issuer: String?): DowntimeInfo.Apps? {
        val itemList = data?.metaInfo?.downtime?.apps ?: return  null
        return itemList.find {
            it.issuer == issuer
        }
    }

    /**
     * Trims first and filters afterwards, so removed characters can leave spaces at the ends. For
     * example, "#  abc" survives the trim unchanged and becomes "  abc".
     */
    fun sanitizeSearchString(searchStr: String): String {
        var sSearch = searchStr.trim()
        // Keeps only ASCII letters, digits, comma, space, ampersand, slash and hyphen. For
        // example, "HDFC@bank!" becomes "HDFCbank".
        sSearch = sSearch.replace("[^a-zA-Z0-9, &/-]".toRegex(), "")
        return sSearch
    }
}
