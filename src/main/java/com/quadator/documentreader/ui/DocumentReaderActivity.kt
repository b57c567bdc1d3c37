/*
 * Opens an EPUB given by intent extras. onCreate copies the extras into the view model, which
 * clears old files for the note and then imports the publication. The view model reports back
 * through its channel, and handleEvent turns each event into the next step. After a successful
 * import the book is opened. LaunchReader starts the reader through a result contract. When the
 * reader returns a result, the book is closed and this screen finishes with RESULT_OK. Failure
 * events are logged to both crash reporters.
 */
package com.quadator.documentreader.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResultLauncher

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.documentreader.R
import com.quadator.documentreader.databinding.ActivityDocumentReaderBinding
import com.quadator.documentreader.reader.ReaderActivityContract
import com.quadator.documentreader.repo.BookRepository
import com.quadator.documentreader.viewmodel.DocumentReaderViewModel
import com.quadator.documentreader.viewmodel.DocumentReaderViewModel.Event

import timber.log.Timber
import javax.inject.Inject

class DocumentReaderActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Set from the SHOULD_TRIGGER_D7 extra, defaulting to false.
     */
    private var shouldTriggerD7 = false

    /**
     * Assigned in initReaderLauncher during onCreate. A LaunchReader event handled before that
     * point would throw because the property is still uninitialised.
     */
    private lateinit var readerLauncher: ActivityResultLauncher<ReaderActivityContract.Arguments>

    @Inject
    lateinit var bookRepository: BookRepository
    @Inject
    lateinit var documentReaderViewModel: DocumentReaderViewModel

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    /**
     * Intent extra keys that callers use to start this activity.
     */
    companion object {
        const val KEY_NOTES_CONCEPT_NAME = "notes_concept_name"
        const val KEY_EPUB_URL = "epub_url"
        const val KEY_EPUB_NAME = "epub_name"
        const val NOTE_ID = "note_id"
        const val KEY_EPUB_DISABLE_SCREENSHOT = "epub_screenshot_disable"
        const val SHOULD_TRIGGER_D7 = "should_trigger_d7"
    }

    lateinit var binding: ActivityDocumentReaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDocumentReaderBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Activity-result registration must happen before the activity reaches STARTED, which is
        // why it is done here in onCreate.
        initReaderLauncher()

        val epubUrl = intent.getStringExtra(KEY_EPUB_URL)
        // A missing extra gives 0. The same value is stored on the view model and passed to both
        // cleanup and open.
        val notesId = intent.getLongExtra(NOTE_ID, 0L)
        documentReaderViewModel.notesId = notesId
        // The loader stays visible until handleEvent receives the first event.
        showLoader(true)
        documentReaderViewModel.epubName = intent.getStringExtra(KEY_EPUB_NAME).orEmpty()
        documentReaderViewModel.notesConcept =
            intent.getStringExtra(KEY_NOTES_CONCEPT_NAME).orEmpty()
        // If the extra is absent, screenshots default to disabled (true).
        documentReaderViewModel.disableScreenshot =
            intent.getBooleanExtra(KEY_EPUB_DISABLE_SCREENSHOT, true).orTrue()
        // Old files for this note are cleaned up before the new EPUB is opened, in that order.
        documentReaderViewModel.cleanUpEpubFiles(notesId)
        documentReaderViewModel.openEpub(Uri.parse(epubUrl), notesId)

        initEventObserver()
        shouldTriggerD7 = intent.getBooleanExtra(SHOULD_TRIGGER_D7, false)
    }

    fun showLoader(boolean: Boolean) {
        if (boolean) {
            binding.loader.show()
            binding.loader.playAnimation()
        } else {
            binding.loader.hide()
            binding.loader.stopAnimation()
        }
    }

    fun initReaderLauncher() {
        readerLauncher =
            registerForActivityResult(ReaderActivityContract()) { arguments ->
                if (arguments != null) {
                    try {
                        documentReaderViewModel.closeBook(arguments.bookId)
                        finish()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
    }

    /**
     * Every finish returns RESULT_OK with the launching intent as data, including the finish after
     * the reader closes.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    fun initEventObserver() {
        documentReaderViewModel.channel.receive(this) { handleEvent(event = it) }
    }

    fun handleEvent(event: Event) {
        // Holds a message only for logging, never for display. It stays null for LaunchReader, so
        // nothing is logged for that event.
        var errorMessage: String? = null

        when (event) {
            is Event.ImportPublicationFailed -> {
                errorMessage = "Error: ${event.errorMessage}"
            }

            is Event.UnableToMovePublication -> {
                errorMessage = getString(R.string.unable_to_move_pub)
            }

            is Event.ImportPublicationSuccess -> {
                // orZero turns a missing book id into 0 before opening.
                documentReaderViewModel.openBook(
                    bookId = event.bookId.orZero(),
                    activity = this
                )
                errorMessage = getString(R.string.import_publication_success)
            }

            is Event.ImportDatabaseFailed -> {
                errorMessage = getString(R.string.unable_add_pub_database)
            }

            is Event.OpenBookError -> {
                errorMessage = when (val errorMsg = event.errorMessage) {
                    null -> "Error: Unable to open publication. An unexpected error occurred."
                    else -> "Error: $errorMsg"
                }
            }

            is Event.LaunchReader -> {
                showLoader(false)
                readerLauncher.launch(event.arguments)
            }
        }

        showLoader(false)

        // The success message is set but filtered out here by comparing string content. Each other
        // message is logged with an "Epub: " prefix, as a Bugsnag warning and as a Crashlytics
        // exception. For example, ImportPublicationFailed("x") logs "Epub: Error: x".
        if (errorMessage != null && errorMessage != getString(R.string.import_publication_success)) {
            bugSnagInterface.logWarningException(Exception("Epub: $errorMessage"))
            crashlyticsInterface.logException(Exception("Epub: $errorMessage"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation pops the fragment back stack and consumes the event. If the stack is
            // empty, nothing is popped and the activity stays open.
            android.R.id.home -> {
                supportFragmentManager.popBackStack()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
