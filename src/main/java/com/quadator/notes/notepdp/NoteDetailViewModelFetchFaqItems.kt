/*
 * Passes the possibly null block list to fetchFaqData and returns its FAQ list as is.
 */
package com.quadator.notes.notepdp

import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock

internal suspend fun NoteDetailViewModel.fetchFaqItems(response: List<NoteDetailBlock>?): List<FaqItem>? {
    return fetchFaqData(response)
}
