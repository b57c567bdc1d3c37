/*
 * Four community states; UNKNOWN stands apart from disabled, preview and active.
 */
package com.quadator.community.viewmodel

enum class CommunityStatus {
    DISABLED,
    PREVIEW,
    ACTIVE,
    UNKNOWN
}
