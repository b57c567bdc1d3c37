/*
 * Callback contract invoked with a tab position of any caller-chosen type.
 */
package com.quadator.discover.introhome

interface IntroHomeTabClickListener {
    operator fun <T> invoke(position: T)
}
