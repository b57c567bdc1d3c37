/*
 * Holds the visibility flag that the fade-on-scroll listener reads and updates.
 */
@file:JvmName("FadeInFadeOutAnimOnScrollListenerKt")

package com.quadator.consumption.basestylemodule.recyclerview

internal var shown = true
