/*
 * Shows a thank-you screen whose icon matches the star rating passed to newInstance. The rating
 * travels in the arguments bundle under RATING_GIVEN and is read in onCreate. It is applied in
 * onActivityCreated, after the binding has been inflated.
 */
package com.quadator.unacademyhome.feedback.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentFeedbackThanksBinding

class FeedbackThanksFragment : Fragment() {

    private lateinit var binding: FragmentFeedbackThanksBinding
    private var ratingGiven: Int = 0
    /**
     * Indexed by rating minus one, so ratings 1 to 5 map to the one- to five-rating drawables;
     * rating 3 picks index 2.
     */
    val imageList: ArrayList<Int> by lazy {
        arrayListOf(
            R.drawable.one_rating,
            R.drawable.two_rating,
            R.drawable.three_rating,
            R.drawable.four_rating,
            R.drawable.five_rating
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read from the arguments, which the fragment keeps across recreation; the default is
            // 0 when the key is absent.
            ratingGiven = it.getInt(RATING_GIVEN, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackThanksBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so binding is already initialised here.
        binding.ratingIcon.setImageResource(imageList[ratingGiven - 1])
    }

    companion object {

        private const val RATING_GIVEN = "RATING_GIVEN"

        fun newInstance(rating: Int) =
            FeedbackThanksFragment().apply {
                arguments = Bundle().apply {
                    putInt(RATING_GIVEN, rating)
                }
            }
    }
}
