/*
 * Inflates the educator profile home layout and returns its root as the fragment view, keeping the
 * binding in a nullable field.
 */
package com.quadator.educatorprofile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.educatorprofile.databinding.FragmentEducatorProfileHomeBinding
import com.quadator.educatorprofile.viewmodel.EducatorProfileHomeViewModel
import javax.inject.Inject

class EducatorProfileHomeFragment : UnAnalyticsFragment() {

    private var binding: FragmentEducatorProfileHomeBinding? = null

    @Inject
    lateinit var viewModel: EducatorProfileHomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater, not the inflater parameter, and passes no
        // container, so the root gets no parent layout params at inflation.
        binding = FragmentEducatorProfileHomeBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun getScreenNameForFragment(): String {
        return ""
    }

    companion object
}
