/*
 * Shows notebook pages in a swipeable pager with tabs and a header that shows loading and handles
 * back. The header shows loading while either of two injected view models reports it. The binding
 * exists only from view creation until onDestroyView.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.quadator.saved.SavedEvents
import com.quadator.saved.databinding.FragmentNotebookBinding
import com.quadator.saved.notebook.NotebookAdapter
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel
import com.quadator.saved.viewmodel.SavedViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class NotebookFragment : DaggerFragment() {

    lateinit var adapter: NotebookAdapter

    @Inject
    lateinit var savedViewModel: SavedViewModel

    @Inject
    lateinit var savedNotesViewModel: ScreenshotsViewModel

    @Inject
    lateinit var screenshotsViewModel: ScreenshotsViewModel

    @Inject
    lateinit var savedEvents: SavedEvents

    private var binding: FragmentNotebookBinding? = null
    /**
     * The latest loading value from each source is kept so that the header shows loading while
     * either is true; for example, screenshots false and notes true still shows loading.
     */
    private var loadingSavedNotes = false
    private var loadingScreenshots = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotebookBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        adapter = NotebookAdapter(parentFragmentManager, context)
        binding?.apply {
            // Keeps two pages on each side of the current one alive, so nearby tabs are not
            // rebuilt when the user swipes.
            notebookPager.offscreenPageLimit = 2
            notebookPager.adapter = adapter
            notebookPager.setPagingEnabled(true)
            notebookPager.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                }
            })
            // Tabs follow the pager, taking their titles from the adapter's page titles.
            header.tabLayout.setupWithViewPager(notebookPager)
            header.setOnBackPress {
                onBackPressed()
            }
        }
        // Observers use the view's lifecycle, so they stop when the view is destroyed and are
        // added again with each new view.
        screenshotsViewModel.mutableLoadingLiveData.observe(viewLifecycleOwner){
            loadingScreenshots = it
            binding?.header?.setLoading(loadingSavedNotes || loadingScreenshots)
        }
        savedNotesViewModel.mutableLoadingLiveData.observe(viewLifecycleOwner){
            loadingSavedNotes = it
            binding?.header?.setLoading(loadingSavedNotes || loadingScreenshots)
        }
    }

    fun onBackPressed() {
        // When there is nothing to pop, this screen is the first in the graph, so the whole
        // activity closes.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
