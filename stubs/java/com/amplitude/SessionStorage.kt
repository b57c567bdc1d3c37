// Stand-in for SessionStorage of Amplitude's session-replay Android SDK (not served by any
// registry): keeps the serialized events of each session until they are uploaded.
package com.amplitude

internal class SessionStorage {
    private val events = LinkedHashMap<Long, MutableList<String>>()

    @Synchronized
    fun write(sessionId: Long, event: String) {
        events.getOrPut(sessionId) { mutableListOf() }.add(event)
    }

    @Synchronized
    fun read(sessionId: Long): List<String> = events[sessionId]?.toList() ?: emptyList()

    @Synchronized
    fun remove(sessionId: Long) {
        events.remove(sessionId)
    }
}
