/*
 * Maps a nullable batch author to its uid as a CharSequence, giving an empty string when the
 * author or uid is null.
 */
package com.quadator.discover.analytics

import com.quadator.discover.data.remote.PrimaryBatchResponse

internal object BatchAuthorUid : Function1<PrimaryBatchResponse.Author?, CharSequence> {
    override fun invoke(it: PrimaryBatchResponse.Author?): CharSequence = it?.uid ?: ""
}
