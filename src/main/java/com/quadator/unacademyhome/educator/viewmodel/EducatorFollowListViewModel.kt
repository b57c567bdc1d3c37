package com.quadator.unacademyhome.educator.viewmodel

import android.net.Uri

/**
 * Starting page state: no data, not loading, no more items, no offset.
 */
val initialData = PageHelper(null, false, false, null)
val initialFollowData = EducatorFollow("", null, false)

/**
 * Returns null when the key is absent.
 */
fun String.getQueryParamFromUrl(key: String): String? {
    // this method will return the value associated with the key aka query param
    return Uri.parse(this).getQueryParameter(key)
}
