/*
 * Four view kinds: live now, upcoming, trending and followed educators.
 */
package com.quadator.specialclass.constant

enum class FakeViewType {
    LIVE_NOW, UPCOMING, TRENDING, FOLLOWED_EDUCATORS
}
