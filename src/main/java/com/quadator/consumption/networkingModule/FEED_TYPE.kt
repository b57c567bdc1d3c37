package com.quadator.consumption.networkingModule

/**
 * The feed_type query value that the menu and batch feeds send: the learner's feed after
 * subscribing, or the app's feed before it (2, the batch filter service's default).
 */
enum class FEED_TYPE(val type: Int) {
    POST_SUBSCRIPTION_FEED(1),
    APP_PRE_SUBSCRIPTION_FEED(2)
}
