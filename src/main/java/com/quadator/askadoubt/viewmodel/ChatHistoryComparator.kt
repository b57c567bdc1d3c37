/*
 * Orders messages newest first by comparing the second message's timestamp against the first's.
 */
package com.quadator.askadoubt.viewmodel

import com.quadator.askadoubt.ui.Message

class ChatHistoryComparator<T> :
    Comparator<Message> {
    override fun compare(first: Message, second: Message): Int {
        return compareValues(second.timestamp, first.timestamp)
    }
}
