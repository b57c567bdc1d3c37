/*
 * Serves as a base for fragments that inflate a view binding through a supplied function and
 * release it when the view is destroyed. Subclasses also get an injected event object, crash
 * loggers and view model. Helpers show a retry error sheet, navigate back and report messages as
 * exceptions.
 */
package com.quadator.askadoubt.ui.fragments

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

/**
 * The inflate function is called with attachToParent set to false because the fragment framework
 * attaches the returned root view itself.
 */
abstract class AadBaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    AadBaseAnalyticsFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * between those two calls.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var aadEvents: AskADoubtEvents

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var viewModel: AadViewModel

    var topicItem: TopicItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // while the fragment object stays alive, for example on the back stack.
        _binding = null
    }

    fun showRetryErrorView(apiState: ApiState.Error, retry: () -> Unit) {
        ErrorBottomSheet.show(
            requireActivity().supportFragmentManager,
            apiState.error.errorMessage,
            apiState.error.errorMessageDesc,
            retry
        )
    }

    fun bindErrorView() {
    }

    fun handleBackClick() {
        // popBackStack returns false when there is nothing left to pop; in that case the hosting
        // activity is finished instead.
        val isPop = findNavController().popBackStack()

        if (!isPop) {
            requireActivity().finish()
        }
    }

    fun logBugsnagError(message: String) {
        bugSnagInterface.logErrorException(Exception(message))
    }

    fun logCrashlyticsException(message: String) {
        crashlyticsInterface.logException(Exception(message))
    }
}
