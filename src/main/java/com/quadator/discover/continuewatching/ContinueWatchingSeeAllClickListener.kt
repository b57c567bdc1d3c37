/*
 * Generic click callback, used by the see-all list with differently typed arguments.
 */
package com.quadator.discover.continuewatching

interface ContinueWatchingSeeAllClickListener {
    operator fun <T> invoke(classes: T)
}
