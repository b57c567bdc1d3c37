/*
 * Maps a nullable batch author to its username as a CharSequence, giving an empty string when the
 * author or username is null.
 */
package com.quadator.discover.analytics

import com.quadator.discover.data.remote.PrimaryBatchResponse

internal object BatchAuthorUsername : Function1<PrimaryBatchResponse.Author?, CharSequence> {
    override fun invoke(it: PrimaryBatchResponse.Author?): CharSequence = it?.username ?: ""
}
