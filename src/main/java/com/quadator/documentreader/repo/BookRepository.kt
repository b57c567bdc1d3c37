package com.quadator.documentreader.repo

import com.quadator.documentreader.api.model.Book
import com.quadator.documentreader.db.BooksDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.mediatype.MediaType

/**
 * The stored publications, one per note: a book's id is its note id.
 */
class BookRepository(private val booksDao: BooksDao) {

    suspend fun get(id: Long): Book? = withContext(Dispatchers.IO) {
        booksDao.getBook(id)
    }

    suspend fun getAll(): List<Book>? = withContext(Dispatchers.IO) {
        booksDao.getAllBooks()
    }

    /**
     * Returns the row id of the stored book, or -1 when it could not be written.
     */
    suspend fun insertBook(
        noteId: Long,
        href: String,
        mediaType: MediaType,
        publication: Publication
    ): Long = withContext(Dispatchers.IO) {
        val book = Book(
            id = noteId,
            creation = System.currentTimeMillis(),
            href = href,
            title = publication.metadata.title,
            identifier = publication.metadata.identifier,
            type = mediaType.toString()
        )
        booksDao.insertBook(book)
    }

    suspend fun deleteBook(id: Long) = withContext(Dispatchers.IO) {
        booksDao.deleteBook(id)
    }
}
