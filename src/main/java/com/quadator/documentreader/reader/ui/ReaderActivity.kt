package com.quadator.documentreader.reader.ui

import android.app.Activity
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.documentreader.InitRedium
import com.quadator.documentreader.databinding.ActivityReaderBinding
import com.quadator.documentreader.reader.ReaderActivityContract
import com.quadator.documentreader.repo.BookRepository
import javax.inject.Inject

/**
 * Shows an opened book: the header with the book's title above the reader fragment. The book must
 * have been opened in InitRedium's ReaderRepository before this screen starts.
 */
class ReaderActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var initRedium: InitRedium

    @Inject
    lateinit var bookRepository: BookRepository

    lateinit var binding: ActivityReaderBinding

    lateinit var arguments: ReaderActivityContract.Arguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        arguments = ReaderActivityContract.parseIntent(this)
        binding.header.setTitle(arguments.title)
        binding.header.setOnBackPress { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.activityContainer.id, EpubReaderFragment.newInstance(arguments))
                .commit()
        }
    }

    override fun finish() {
        // The launching intent goes back with the book id, so the caller closes the book.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
