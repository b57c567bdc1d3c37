/*
 * Maps a nullable language item to its label, or an empty string when missing.
 */
package com.quadator.discover.analytics

import com.quadator.discover.data.remote.LanguagesItem

internal object LanguagesItemLabel : Function1<LanguagesItem?, CharSequence> {
    override fun invoke(it: LanguagesItem?): CharSequence = it?.label ?: ""
}
