package com.quadator.payment.interfaces

/**
 * Seven thank-you screen click actions, plain constants; declaration order fixes their ordinals.
 */
enum class ThankYouClickTypes {
    LAUNCH_MOBILE_ENTER_ACTIVITY,
    RESET_TO_HOME,
    RESET_TO_UNA_HOME,
    GOTO_ADDRESS_COLLECTION_FLOW,
    LAUNCH_EXTERNAL_SUBSCRIPTION_ACTIVITY,
    LAUNCH_EXTERNAL_APP,
    GOTO_STORE_ITEM_PDP
}
