/*
 * Lists topic group home feed card kinds, each paired with its string type.
 */
package com.quadator.presubscription.helper

enum class TopicGroupHomeFeedCardType(val type: String) {
    TOPICS("topics"),
    TRENDING("trending"),
    LIVE_NOW("live_now"),
}
