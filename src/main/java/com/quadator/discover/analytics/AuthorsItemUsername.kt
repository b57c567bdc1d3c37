/*
 * Maps a nullable author item to its username, or an empty string when missing.
 */
package com.quadator.discover.analytics

import com.quadator.discover.data.remote.AuthorsItem

internal object AuthorsItemUsername : Function1<AuthorsItem?, CharSequence> {
    override fun invoke(it: AuthorsItem?): CharSequence = it?.username ?: ""
}
