package com.amplitude

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Abstract base class for event uploaders
 */
internal abstract class EventUploader(
    val storage: SessionStorage,
    val sessionReplayDispatchers: SessionReplayDispatchers,
    val logger: ErrorLogger,
    val timeoutFlushMs: Long,
    val flushMaxRetries: Int,
    val flushEventsOnClose: Boolean,
    val config: SessionReplayConfig?,
) {
    /**
     * Defaults: a 10,000 ms flush timeout, 100,000 flush retries, and no flush on close.
     */
    constructor(
        storage: SessionStorage,
        sessionReplayDispatchers: SessionReplayDispatchers,
        logger: ErrorLogger,
        config: SessionReplayConfig?,
    ) : this(storage, sessionReplayDispatchers, logger, 10_000L, 100_000, false, config)

    var pendingEvents: List<SessionReplayEvent> = listOf()
    val pendingCount = AtomicInteger(0)
    /**
     * Sequence numbers start at 1, not 0.
     */
    val sequenceNumber = AtomicInteger(1)
    var started: Boolean = false
    var closed = false
    /**
     * UNLIMITED capacity means send never suspends. Both channels also accept null elements.
     */
    val events = Channel<SessionReplayEvent?>(Channel.UNLIMITED)
    val processing = Channel<ArrayList<SessionReplayEvent>?>(Channel.UNLIMITED)

    init {
        // Every instance registers its own hook while it is being constructed. Construction throws
        // IllegalStateException if the JVM is already shutting down.
        registerShutdownHook()
    }

    /**
     * Handles the response of an upload
     */
    internal abstract suspend fun upload(request: HttpResponse, responseBody: String?)

    /**
     * Processes a batch of events and returns the HTTP response
     */
    abstract fun buildRequest(events: ArrayList<SessionReplayEvent>, apiKey: String): HttpResponse

    /**
     * Registers a JVM shutdown hook for this uploader
     */
    fun registerShutdownHook() {
        Runtime.getRuntime().addShutdownHook(UploaderShutdownHook(this))
    }
}
