/*
 * Shows one saved question in a controller-driven RecyclerView, lets the user switch the
 * question's language and remove it from saved items. The shared SavedViewModel supplies the
 * question, and SavedQuestionDetailViewModel loads languages, holds the chosen language and
 * performs removal. Languages are fetched in onCreate, the binding is inflated in onCreateView,
 * observers and UI wiring follow in onViewCreated, and onDestroyView detaches listeners and drops
 * the binding. A chosen language flows from a bottom sheet into the view model and controller, and
 * a removal result comes back through LiveData as a toast and back navigation or as an error with
 * retry.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.data.remote.LanguageItem
import com.quadator.saved.databinding.FragmentSavedQuestionDetailBinding
import com.quadator.saved.epoxy.controller.SavedQuestionDetailController
import com.quadator.saved.epoxy.listeners.SavedQuestionDetailListener
import com.quadator.saved.helper.showError
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel
import com.quadator.saved.viewmodel.SavedViewModel
import javax.inject.Inject

class SavedQuestionDetailFragment : UnAnalyticsFragment(), SavedQuestionDetailListener {
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Kept so that a repeated removal request dismisses the sheet already open before showing a
     * new one.
     */
    private var removeBottomSheet: InfoBottomSheetFragment? = null
    @Inject
    lateinit var controller: SavedQuestionDetailController
    @Inject lateinit var viewModel: SavedQuestionDetailViewModel
    @Inject lateinit var savedViewModel: SavedViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through safe calls,
     * so callbacks after teardown do nothing.
     */
    internal var binding: FragmentSavedQuestionDetailBinding? = null
    @Inject
    lateinit var savedEvents: SavedEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so a recreated view reuses the
        // fetched languages.
        viewModel.fetchAllLanguages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        initUi()
    }

    override fun shouldAutoTrace(): Boolean {
        // The load trace is toggled remotely; FirebaseRemoteConfig returns false for a key with no
        // value, so tracing stays off by default.
        return firebaseRemoteConfig.getBoolean("saved_screen_load_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSavedQuestionDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Both listeners are fragment fields, so they are detached before the binding is dropped.
        binding?.apply {
            swipeRefresh.setOnRefreshListener(null)
            recyclerView.removeOnScrollListener(scrollListener)
            recyclerView.removeOnItemTouchListener(touchListener)
            recyclerView.clear()
        }
        binding = null
        super.onDestroyView()
    }

    fun initUi() {
        setDividerVisibility()
        binding?.apply {
            recyclerView.setController(controller)
            root.setLoading(true)
            // Pull-to-refresh only rebuilds models from data already held, with no new fetch, and
            // clears the spinner at once.
            swipeRefresh.setOnRefreshListener {
                controller.requestModelBuild()
                swipeRefresh.isRefreshing = false
            }
            recyclerView.addOnItemTouchListener(touchListener)
        }
        setupToolbar()
    }

    fun setupToolbar() {
        binding?.root?.prepareMenu(
            primaryIcon = ImageSource.DrawableSource(
                R.drawable.ic_multi_language,
                requireContext().getColorFromAttr(R.attr.colorIconPrimary)
            ),
            primaryClick = {
                handleMenuClick()
            }
        )
        binding?.root?.onBackPress = {
            navigateBack()
        }

        // Show the language menu only when the question has more than one language
        val questionResult = savedViewModel.questionItem.value
        questionResult?.content?.let { contentList ->
            // Check if the content list size is greater than 1
            if (contentList.size <= 1) {
                binding?.root?.hideMenu()
            } else {
                binding?.root?.toolbarBinding?.menuIconPrimary?.show()
            }
        }
    }

    fun setUpObservers() {
        // Null emissions are ignored; each non-null one replaces the controller's item and tracks
        // the screen as loaded again.
        savedViewModel.questionItem.observe(viewLifecycleOwner) { questionResult ->
            if (questionResult != null) {
                controller.questionItem = questionResult

                // Track the screen as loaded once the list has been laid out
                val recyclerView = binding?.recyclerView

                // Check if the layout has already been laid out
                if (recyclerView != null && ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                    trackScreenAsLoaded()
                } else {
                    recyclerView?.doOnLayout {
                        trackScreenAsLoaded()
                    }
                }

                // Models are built after a 500 ms delay, while the loading state is cleared
                // immediately.
                controller.requestDelayedModelBuild(500)
                binding?.root?.setLoading(false)
            }
        }

        // A BookmarkNetworkResponse means success, ErrorData offers a retry that reopens the
        // confirmation sheet, and any other response type is ignored.
        viewModel.removeBookmarkLiveData.observe(viewLifecycleOwner) { networkResponse ->
            when (networkResponse) {
                is BookmarkNetworkResponse -> {
                    CommonUtils.showToast(requireContext(), R.string.removed_from_saved)
                    navigateBack()
                }

                is NetworkResponse.ErrorData -> {
                    showError(networkResponse, { removeBookMark() })
                }

                else -> {}
            }
        }
    }

    fun sendSelectedLanguageEvent() {
        // If either LiveData has no value yet, the event carries nulls for those fields.
        val goalItem = savedViewModel.currentGoalLiveData.value
        val questionResult = savedViewModel.questionItem.value
        savedEvents.sendSavedQuestionLanguageChanged(
            goalItem?.name,
            goalItem?.uid,
            questionResult?.uid,
            viewModel.selectedLanguage?.name
        )
    }

    fun setDividerVisibility() {
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast requires a LinearLayoutManager; any other layout manager throws
            // ClassCastException here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

            // Position 0 fully visible hides the divider; once the first row scrolls partly off,
            // the position becomes 1 and the divider shows. A result of -1, with no row fully
            // visible, also shows it.
            binding?.root?.showDividerIf(scrollPosition != 0)
        }
    }

    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            // Only touches on a child tagged with the item_rc string are intercepted, and swipe
            // refresh is disabled while they last so the vertical gesture is not taken for a
            // refresh. It is re-enabled on the next touch elsewhere.
            val allow = child?.tag == getString(R.string.item_rc)

            binding?.swipeRefresh?.isEnabled = !allow
            return allow
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val child = rv.findChildViewUnder(e.x, e.y)
            // Intercepted events are forwarded by hand to the child's scroll_view, since the
            // RecyclerView now consumes them.
            child?.findViewById<View>(R.id.scroll_view)?.onTouchEvent(e)
        }

        // Disallow requests are ignored, so children cannot stop the interception above.
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun onReportClick(uid: String) {
        val curDestination = findNavController().currentDestination
        // Navigates only while this fragment is the current destination, so a second tap after
        // navigation has started does not navigate again.
        if (curDestination != null && curDestination.id == R.id.savedQuestionDetailFragment) {
            val action =
                SavedQuestionDetailFragmentDirections.goToReport(uid)
            findNavController().navigate(action)
        }
    }

    override fun onRemoveClick() {
        removeBookMark()
    }

    fun removeBookMark() {
        removeBottomSheet?.dismiss()
        removeBottomSheet = showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.remove_saved),
                subTitle = getString(R.string.message_remove_saved),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_remove_saved),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData(getString(R.string.remove), UnButtonNew.ButtonType.DANGER)
                )
            ),
            endButtonClickListener = {
                viewModel.removeBookmark(savedViewModel.questionItem.value)
            }
        )
    }

    fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, as when this screen opened on
        // its own, so the activity is finished instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun handleMenuClick() {
        val questionResult = savedViewModel.questionItem.value
        val availableLanguages = viewModel.getAvailableLanguages(questionResult)

        // Ids are language codes as strings; a null code becomes an empty id and a null name an
        // empty title.
        val selectionItems = availableLanguages.map { languageItem ->
            SelectionItem.Small(
                id = languageItem.language_code?.toString().orEmpty(),
                title = languageItem.name.orEmpty()
            )
        }

        // Preselection prefers the language already chosen and otherwise falls back to the first
        // available language.
        val selectId: String =
            viewModel.selectedLanguage?.language_code?.toString()
                ?: availableLanguages.firstOrNull()?.language_code.toString()
        val selectTitle: String =
            viewModel.selectedLanguage?.name ?: availableLanguages.firstOrNull()?.name.orEmpty()

        val selectedItem = SelectionItem.Small(selectId, selectTitle)

        val selectionBottomSheetDialogFragment = SelectionBottomSheetDialogFragment.make(
            data = SelectionBottomSheetDialogFragment.Data.Single(
                title = resources.getString(R.string.select_language),
                items = selectionItems,
                preSelection = selectedItem,
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData(getString(R.string.select), UnButtonNew.ButtonType.PRIMARY)
                )
            )
        )
        // Single selection, so only the first item is read. The view model is updated before the
        // event is sent so the event carries the new name, and an id that is not a number yields a
        // null code.
        selectionBottomSheetDialogFragment.setEndButtonClickListener { items ->
            viewModel.selectedLanguage = LanguageItem(
                name = (items[0] as SelectionItem.Small).title,
                language_code = (items[0] as SelectionItem.Small).id.toIntOrNull()
            )
            sendSelectedLanguageEvent()
            controller.selectedLanguageId = (items[0] as SelectionItem.Small).id.toIntOrNull()
            controller.requestModelBuild()
        }
        selectionBottomSheetDialogFragment.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    /**
     * Fixed identifiers that the analytics base class reports for this screen.
     */
    override fun getLPSForFragment(): String {
        return "Saved"
    }

    override fun getScreenNameForFragment(): String {
        return "Saved - Questions Detail"
    }
}
