/*
 * Returns a new, empty MutableList of String on each call, so no calls share a list.
 */
package com.quadator.community.viewmodel

object MessagesViewedLazy : Function0<MutableList<String>> {
    override fun invoke(): MutableList<String> {
        return mutableListOf()
    }
}
