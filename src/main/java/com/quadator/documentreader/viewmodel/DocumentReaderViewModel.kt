/*
 * Manages publications for the document reader: it imports a file from a Uri into the app's
 * Readium directory, records it in the book repository, reopens stored books and opens or closes
 * them in the reader. openEpub is the usual entry point. It looks up a stored book by note id,
 * then either imports the file (copy to a temp file, move it under a random name, validate it with
 * the streamer, insert it in the database) or reopens the stored copy. Outcomes reach the UI only
 * as Event objects sent through the shared channel. The init block computes r2Directory and starts
 * the server, and onCleared stops that server.
 */
package com.quadator.documentreader.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.documentreader.InitRedium
import com.quadator.documentreader.api.model.Book
import com.quadator.documentreader.reader.ReaderActivityContract
import com.quadator.documentreader.reader.ReaderRepository
import com.quadator.documentreader.repo.BookRepository
import com.quadator.documentreader.utils.EventChannel
import com.quadator.documentreader.utils.copyToTempFile
import com.quadator.documentreader.utils.moveTo
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.readium.r2.shared.UserException
import org.readium.r2.shared.extensions.mediaType
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.util.mediatype.MediaType
import timber.log.Timber

class DocumentReaderViewModel(
    application: Application,
    private val initRedium: InitRedium,
    private val bookRepository: BookRepository
) : AndroidViewModel(application) {

    /**
     * Directory that holds the imported publications
     */
    lateinit var r2Directory: String
    /**
     * epubName and notesConcept are read when openBook builds the reader arguments, so callers
     * must set them before calling openBook.
     */
    var notesId: Long = 0L
    var epubName: String = ""
    var notesConcept: String = ""
    var disableScreenshot: Boolean = true
    fun initReadiumComponents() {
        r2Directory = initRedium.computeAppDirectory()
    }
    /**
     * The buffered channel lets coroutines in viewModelScope send events without waiting for a
     * collector, until the buffer fills.
     */
    val channel = EventChannel(Channel<Event>(Channel.BUFFERED), viewModelScope)

    /**
     * This runs after the property initializers above, so channel already exists here, and
     * r2Directory is ready before any import can use it.
     */
    init {
        initReadiumComponents()
        initRedium.startServer()
    }

    sealed class Event {
        class ImportPublicationSuccess(val bookId: Long?) : Event()
        class ImportPublicationFailed(val errorMessage: String?) : Event()
        class OpenBookError(val errorMessage: String?) : Event()
        class LaunchReader(val arguments: ReaderActivityContract.Arguments) : Event()
        object UnableToMovePublication : Event()
        object ImportDatabaseFailed : Event()
    }

    /**
     * The note id is the lookup key. A missing book triggers an import, and a stored book is
     * reopened.
     */
    fun openEpub(
        uri: Uri,
        noteId: Long
    ) {
        viewModelScope.launch {
            val book: Book? = bookRepository.get(noteId)
            if (book == null) {
                importPublicationFromUri(uri, noteId)
            } else {
                openExistingEpub(book)
            }
        }
    }

    fun importPublicationFromUri(
        uri: Uri,
        noteId: Long
    ): Job {
        // If copyToTempFile returns null, the coroutine ends without sending any event.
        return viewModelScope.launch {
            val fullPath: File? =
                copyToTempFile(uri, getApplication<Application>(), r2Directory)
            if (fullPath != null) {
                importPublication(fullPath, noteId)
            }
        }
    }

    /**
     * Nothing is deleted while fewer than three books are stored. Otherwise one book other than
     * bookId is deleted: the one with the smallest creation value, where a null creation counts as
     * zero.
     */
    fun cleanUpEpubFiles(bookId: Long): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val books = bookRepository.getAll()
            if (books?.size.orZero() < 3) {
                return@launch
            }
            // The starting candidate is the first book that is not bookId. For example, with
            // creations 5, 2 (bookId) and 9, the candidate starts at 5. The book at 2 is skipped
            // and 9 is not smaller, so the book at 5 is removed.
            var oldestBook: Book? =
                books?.first { book -> book.id == null || book.id != bookId }
            books?.forEach {
                if (it.creation.orZero() < oldestBook?.creation.orZero() && it.id != bookId) {
                    oldestBook = it
                }
            }
            // The file is deleted before the database row because deleteEpubFile looks up the
            // book's href through the repository.
            deleteEpubFile(oldestBook?.id.orZero(), getApplication<Application>())
            bookRepository.deleteBook(oldestBook?.id.orZero())
        }
    }

    suspend fun importPublication(
        sourceFile: File,
        noteId : Long
    ) {
        // The media type is detected from the file's content and gives the extension for the
        // stored name.
        val sourceMediaType = sourceFile.mediaType()
        val sourceAsset = FileAsset(sourceFile, sourceMediaType)
        val mediaType = sourceAsset.mediaType()
        val fileName =
            "${UUID.randomUUID()}.${mediaType.fileExtension}"
        // The path is built by plain concatenation, so r2Directory must end with a path separator.
        val library = File(r2Directory + fileName)
        val library_asset =
            FileAsset(library, mediaType)
        try {
            moveTo(sourceAsset.file, library_asset.file)
        } catch (e: Exception) {
            Timber.d(e)
            // If the move fails, the temp copy is removed so it does not linger in the directory,
            // and only UnableToMovePublication is reported.
            try {
                sourceAsset.file.delete()
            } catch (e: Exception) {
            }
            channel.send(Event.UnableToMovePublication)
            return
        }
        // Opening the publication with the streamer checks that the moved file is readable before
        // it is recorded. If it cannot be opened, the moved file is deleted and the user-facing
        // error message is sent.
        initRedium.streamer
            .open(library_asset, allowUserInteraction = false)
            .onSuccess {
                val bookId = addPublicationToDatabase(noteId, library_asset.file.path, library_asset.mediaType(), it)
                // A result of -1 from the repository insert means the row was not stored.
                if (bookId != -1L) {
                    channel.send(Event.ImportPublicationSuccess(bookId))
                } else {
                    channel.send(Event.ImportDatabaseFailed)
                }
            }.onFailure { error ->
                try {
                    library_asset.file.delete()
                } catch (e: Exception) {
                }
                Timber.d(error)
                channel.send(Event.ImportPublicationFailed(error.getUserMessage(getApplication<Application>())))
            }
    }

    /**
     * A null book does nothing. On success this sends ImportPublicationSuccess with the stored id,
     * the same event an import sends.
     */
    suspend fun openExistingEpub(book: Book?) {
        book?.let { nonNullBook ->
            val publicationFile = File(nonNullBook.href)
            val libraryAsset = FileAsset(publicationFile)

            initRedium.streamer
                .open(libraryAsset, allowUserInteraction = false)
                .onSuccess {
                    channel.send(Event.ImportPublicationSuccess(nonNullBook.id))
                }.onFailure { error ->
                    try {
                        libraryAsset.file.delete()
                    } catch (e: Exception) {
                    }
                    bookRepository.deleteBook(nonNullBook.id.orZero())
                    Timber.d(error)
                    channel.send(Event.ImportPublicationFailed(error.getUserMessage(getApplication<Application>())))
                }
        }

    }


    /**
     * The file is removed in up to three tries: first by its stored path, then by its canonical
     * path, then as an app-private file with the same name through Application.deleteFile.
     */
    suspend fun deleteEpubFile(bookId: Long, application: Application) {
        val book = bookRepository.get(bookId)
        val publicationFile = File(book?.href)
        publicationFile.delete()
        if (publicationFile.exists()) {
            publicationFile.canonicalFile.delete()
            if (publicationFile.exists()) {
                application.deleteFile(
                    publicationFile.name
                )
            }
        }
    }

    suspend fun addPublicationToDatabase(
        noteId : Long,
        href: String,
        mediaType: MediaType,
        publication: Publication
    ): Long {
        return bookRepository.insertBook(noteId, href, mediaType, publication)
    }

    /**
     * Opens a book and asks for the reader to be launched
     */
    fun openBook(bookId: Long, activity: Activity): Job {
        // This waits until the reader repository is ready. A
        // ReaderRepository.CancellationException is dropped silently, a UserException is turned
        // into a localized message, and any other error sends its raw message.
        return viewModelScope.launch {
            initRedium.readerRepository.await()
                .open(
                    bookId,
                    activity = activity
                )
                .onFailure {
                    if (it is ReaderRepository.CancellationException) {
                        return@onFailure
                    }
                    val message = when (it) {
                        is UserException -> it.getUserMessage(getApplication<Application>())
                        else -> it.message
                    }
                    channel.send(Event.OpenBookError(message))
                }.onSuccess {
                    // The title and concept are the values epubName and notesConcept hold at the
                    // moment opening succeeds.
                    val arguments =
                        ReaderActivityContract.Arguments(
                            bookId = bookId,
                            title = epubName,
                            concept = notesConcept
                        )
                    channel.send(Event.LaunchReader(arguments))
                }
        }
    }

    fun closeBook(bookId: Long): Job {
        return viewModelScope.launch {
            // This waits for the same reader repository that openBook uses before closing the
            // book.
            initRedium.readerRepository.await().close(bookId)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // This stops the server that the init block started, tied to the ViewModel's lifetime.
        initRedium.stopServer()
    }


}
