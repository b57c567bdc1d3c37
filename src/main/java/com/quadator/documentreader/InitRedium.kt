/*
 * Sets up the reading stack at construction: an embedded server on a free local port, a Readium
 * Streamer with no content protections, and a ReaderRepository built from both plus the book
 * repository. The init block's order matters because server and streamer are lateinit and must be
 * assigned before startServer and initReaderRepository read them. The repository is exposed as a
 * Deferred started on the main coroutine scope, so callers await it. Server setup errors are sent
 * to both crash loggers.
 */
package com.quadator.documentreader

import android.app.Application
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.documentreader.reader.ReaderRepository
import com.quadator.documentreader.repo.BookRepository
import java.io.IOException
import java.net.ServerSocket
import java.util.Properties
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.readium.r2.shared.publication.ContentProtection
import org.readium.r2.streamer.Streamer
import org.readium.r2.streamer.server.Server

class InitRedium(
    private val application: Application,
    private val bookRepository: BookRepository,
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
) {
    lateinit var readerRepository: Deferred<ReaderRepository>
        private set
    private val coroutineScope: CoroutineScope = MainScope()
    lateinit var streamer: Streamer
        private set
    lateinit var server: Server
        private set

    init {
        computeAppDirectory()
        initServer()
        startServer()
        initStreamer()
        initReaderRepository()
    }

    /**
     * Reads useExternalFileDir from the bundled properties file, defaulting to false; for example
     * "true" gives the external files directory path plus "/", and any other value gives the
     * internal files directory plus "/". A missing config file throws here, which aborts
     * construction.
     */
    fun computeAppDirectory(): String {
        val properties = Properties()
        application.assets.open("configs/config.properties").use { inputStream ->
            properties.load(inputStream)
        }
        val useExternalFileDir = properties.getProperty("useExternalFileDir", "false").toBoolean()
        return if (useExternalFileDir) {
            "${application.getExternalFilesDir(null)?.path}/"
        } else {
            "${application.filesDir?.path}/"
        }
    }

    fun initServer() {
        try {
            // Binding to port 0 lets the system pick a free port for the server
            val socket = ServerSocket(0)
            // The probe socket is closed so that the port is free again for Server to bind; only
            // its number is kept.
            socket.close()
            server = Server(socket.localPort, application)
            startServer()
        } catch (e: Exception) {
            bugSnagInterface.logErrorException(Exception("Exception: $e"))
            crashlyticsInterface.logException(Exception("Exception: $e"))
            // Rethrowing aborts construction of InitRedium, so no streamer or repository is
            // created after a server setup failure.
            throw e
        }
    }

    fun startServer() {
        // The isAlive guard makes repeated calls harmless, because initServer already starts the
        // server and init calls this again right after.
        if (!server.isAlive) {
            try {
                // An IOException is only logged, not rethrown, so construction continues even if
                // the server did not start.
                server.start()
            } catch (e: IOException) {
                bugSnagInterface.logErrorException(Exception("Exception: $e"))
                crashlyticsInterface.logException(Exception("Exception: $e"))
            }
            server.isAlive
        }
    }

    fun initStreamer() {
        streamer =
            Streamer(application, contentProtections = listOfNotNull<ContentProtection>())
    }

    fun stopServer() {
        if (server.isAlive) {
            server.stop()
        }
    }

    fun initReaderRepository() {
        // The async block runs on the main dispatcher and captures the streamer and server
        // assigned just before, so this must stay last in init.
        readerRepository = coroutineScope.async {
            ReaderRepository(application, streamer, server, bookRepository)
        }
    }
}
