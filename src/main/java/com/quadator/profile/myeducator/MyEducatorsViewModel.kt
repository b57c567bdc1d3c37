package com.quadator.profile.myeducator

/**
 * This is the reset state: no data, not loading, page 0. Because hasMoreItems is false, scrolling
 * will not page until a fetch replaces it.
 */
val initialData = Resource(null, false, 0, false, null)
