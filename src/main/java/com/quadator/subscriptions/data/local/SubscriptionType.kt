package com.quadator.subscriptions.data.local

/**
 * The plan kinds the subscription flow offers. type is the numeric subscription type the server
 * sends for each plan, the same codes as the user model's SubscriptionType (Plus 1, Iconic 5).
 * The constant travels between screens by its name.
 */
enum class SubscriptionType(val type: Int) {
    PLUS(1),
    ICONIC(5)
}
