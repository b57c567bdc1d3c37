/*
 * Lists the two click kinds on topic group home feed items: a class click or a topic click.
 */
package com.quadator.presubscription.interfaces

enum class TopicGroupHomeFeedClickType {
    CLASS_CLICK, TOPIC_CLICK
}
