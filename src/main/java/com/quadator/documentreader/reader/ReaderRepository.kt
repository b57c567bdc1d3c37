package com.quadator.documentreader.reader

import android.app.Activity
import android.app.Application
import com.quadator.documentreader.repo.BookRepository
import java.io.File
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.util.Try
import org.readium.r2.streamer.Streamer
import org.readium.r2.streamer.server.Server

/**
 * Opens stored books for the reader and keeps them open, by book id, until they are closed.
 */
class ReaderRepository(
    private val application: Application,
    private val streamer: Streamer,
    private val server: Server,
    private val bookRepository: BookRepository
) {

    /**
     * The opening was given up, for example by the user; it is not reported as an error.
     */
    class CancellationException : Exception()

    private val repository: MutableMap<Long, Publication> = mutableMapOf()

    // The name each open book is served under.
    private val serverNames: MutableMap<Long, String> = mutableMapOf()

    operator fun get(bookId: Long): Publication? = repository[bookId]

    suspend fun open(bookId: Long, activity: Activity): Try<Unit, Exception> {
        // A book already open is reused as it is.
        if (repository.containsKey(bookId)) {
            return Try.success(Unit)
        }
        val book = bookRepository.get(bookId)
            ?: return Try.failure(Exception("Cannot find book in database."))
        val file = File(book.href)
        val result = streamer.open(FileAsset(file), allowUserInteraction = true, sender = activity)
        val publication = when (result) {
            is Try.Success -> result.value
            is Try.Failure -> return Try.failure(result.exception)
        }
        server.addPublication(publication, file.name)
        serverNames[bookId] = file.name
        repository[bookId] = publication
        return Try.success(Unit)
    }

    fun close(bookId: Long) {
        serverNames.remove(bookId)?.let { server.removePublication(it) }
        repository.remove(bookId)?.close()
    }
}
