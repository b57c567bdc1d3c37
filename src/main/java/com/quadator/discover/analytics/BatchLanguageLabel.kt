/*
 * Maps a nullable batch language to its label as a CharSequence, giving an empty string when the
 * language or label is null.
 */
package com.quadator.discover.analytics

import com.quadator.discover.data.remote.PrimaryBatchResponse

internal object BatchLanguageLabel : Function1<PrimaryBatchResponse.Language?, CharSequence> {
    override fun invoke(it: PrimaryBatchResponse.Language?): CharSequence = it?.label ?: ""
}
