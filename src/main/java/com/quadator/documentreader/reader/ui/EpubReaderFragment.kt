/*
 * Inflates the reader layout and drops the binding when the fragment's view is destroyed. The book
 * id, title and concept come only through the argument bundle that newInstance builds from
 * ReaderActivityContract.Arguments. ReaderActivity adds the fragment once, on first creation.
 */
package com.quadator.documentreader.reader.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.documentreader.api.events.DocumentReaderEvents
import com.quadator.documentreader.databinding.FragmentReaderBinding
import com.quadator.documentreader.reader.ReaderActivityContract
import javax.inject.Inject

/**
 * Holds the EPUB navigator of the book given in its arguments.
 */
class EpubReaderFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var documentReaderEvents: DocumentReaderEvents

    private var _binding: FragmentReaderBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    override fun getScreenNameForFragment(): String = "Notes Reader"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, because the fragment instance can outlive its view.
        _binding = null
    }

    companion object {
        /**
         * Private keys whose values are the same strings as ReaderActivityContract's keys.
         */
        private const val KEY_BOOK_ID = "bookId"
        private const val KEY_TITLE = "title"
        private const val KEY_CONCEPT = "concept"

        fun newInstance(arguments: ReaderActivityContract.Arguments): EpubReaderFragment {
            return EpubReaderFragment().apply {
                this.arguments = bundleOf(
                    KEY_BOOK_ID to arguments.bookId,
                    KEY_TITLE to arguments.title,
                    KEY_CONCEPT to arguments.concept
                )
            }
        }
    }
}
