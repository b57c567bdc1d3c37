/*
 * Orders messages by the millisecond values that convertTimestampToMillis returns, giving
 * ascending timestamp order when used for sorting.
 */
package com.quadator.askadoubt.ui

private object AIChatScreenUserMessageOrder : (Message, Message) -> Int {
    override fun invoke(a: Message, b: Message): Int {
        val aTs = convertTimestampToMillis(a.timestamp)
        val bTs = convertTimestampToMillis(b.timestamp)
        return aTs.compareTo(bTs)
    }
}
