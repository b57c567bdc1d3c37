/*
 * Resolves tagged requests and hands each result to collect, either as soon as it is ready or in a
 * fixed order. A non-lazy push launches resolve and delivers its result as soon as it finishes. A
 * lazy push takes a numbered slot in mapOfData and resolves concurrently with other pushes.
 * dispatchAndRemove then delivers lazy results in slot order, starting at 1. A push is refused
 * while an entry with the same tag is still Requested, and reset cancels the tracked lazy jobs and
 * restarts the numbering.
 */
package com.quadator.consumption.basestylemodule

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UiRequestResolver(private val scope: CoroutineScope, private val tag: String) {

    /**
     * Receives each delivered result with its tag; while it is null, results are still resolved
     * but dropped.
     */
    var collect: (suspend (String?, Any?) -> Unit)? = null

    /**
     * Sets collect from a collector that takes a non-null tag; a null tag reaches it as "".
     */
    @JvmName("setTagCollect")
    fun setCollect(collect: (suspend (tag: String, data: Any?) -> Unit)?) {
        this.collect = collect?.let { tagCollect ->
            val wrapped: suspend (String?, Any?) -> Unit = { tag, data -> tagCollect(tag.orEmpty(), data) }
            wrapped
        }
    }

    sealed class RequestState {
        object Requested : RequestState()
        class Complete(val data: Any?) : RequestState()
    }

    /**
     * Maps a lazy slot number to its tag and state; an entry stays until dispatchAndRemove
     * delivers it or reset clears the map.
     */
    private val mapOfData = ConcurrentHashMap<Int, Pair<String, RequestState>>()

    /**
     * nextDataPriority is the next slot to deliver and currentPriority the last slot handed out;
     * both are vars so reset can replace them.
     */
    private var nextDataPriority = AtomicInteger(1)
    private var currentPriority = AtomicInteger(0)

    private val jobList = mutableListOf<Job>()

    fun reset() {
        synchronized(this) {
            nextDataPriority = AtomicInteger(1)
            currentPriority = AtomicInteger(0)

            jobList.forEach { job ->
                job.cancel()
            }

            jobList.clear()
            mapOfData.clear()
        }
    }

    fun push(tag: String, isLazy: Boolean, resolve: suspend () -> Any?) {
        printLog("Scheduled ${if (isLazy) "Lazy" else "Non lazy"} push for $tag")

        if (isRequestOnGoing(tag)) {
            printLog("Rejecting request for $tag. Already in queue!")
            return
        }

        if (isLazy.not()) {
            scope.launch {
                val res = resolve()
                printLog("Resolving Non lazy push for $tag")
                collect?.invoke(tag, res)
            }
        } else {
            synchronized(this) {
                jobList.add(
                    scope.launch {
                        // The slot is taken when this coroutine starts running, not when push is
                        // called.
                        val currentPriorityAt = currentPriority.incrementAndGet()
                        mapOfData.putIfAbsent(currentPriorityAt, Pair(tag, RequestState.Requested))

                        val data = resolve()
                        mapOfData[currentPriorityAt] = Pair(tag, RequestState.Complete(data))

                        // Example: slot 2 completes first, so dispatch finds slot 1 still
                        // Requested and returns; when slot 1 completes, it delivers 1, then
                        // recurses and delivers 2.
                        dispatchAndRemove()
                    }
                )
            }
        }
    }

    /**
     * Answers from the first entry found with this tag; only lazy pushes are stored, so a non-lazy
     * push never blocks a later one.
     */
    fun isRequestOnGoing(s: String): Boolean {
        mapOfData.entries.forEach {
            if (it.value.first == s) {
                return it.value.second is RequestState.Requested
            }
        }
        return false
    }

    // Delivers completed lazy results strictly in the order they were pushed.
    // Results finishing together on IO threads all come here: only the caller that removes the slot delivers it and
    // moves on to the next, so no slot is skipped or taken before it completes.
    suspend fun dispatchAndRemove(): Unit = withContext(Dispatchers.IO) {
        val slot = nextDataPriority.get()
        if (!mapOfData.containsKey(slot)) {
            return@withContext
        }

        if (mapOfData[slot]?.second !is RequestState.Complete) {
            return@withContext
        }

        val pair = mapOfData.remove(slot) ?: return@withContext
        collect?.invoke(
            pair?.first,
            (pair?.second as? RequestState.Complete)?.data
        )

        printLog("Resolving lazy push for ${pair?.first}")

        nextDataPriority.incrementAndGet()
        dispatchAndRemove()
    }

    fun printLog(s: String) {
    }
}
