/*
 * Three session actions: join a room, or add to or remove from a planner.
 */
package com.quadator.community.view.post

enum class OpenHouseSessionAction {
    JOIN_ROOM,
    ADD_TO_PLANNER,
    REMOVE_FROM_PLANNER
}
