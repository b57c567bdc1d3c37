/*
 * Hands out a new, empty mutable string list on each call.
 */
package com.quadator.community.viewmodel

internal object PostsViewedInitializer : () -> MutableList<String> {
    override fun invoke():  MutableList<String> = mutableListOf<String>()
}
