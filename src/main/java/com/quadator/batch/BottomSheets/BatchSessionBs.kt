/*
 * Shows the details of one batch session in a bottom sheet, using a BatchSessionData that
 * newInstance stores in the arguments bundle and sessionData reads back lazily. onAttach injects
 * the navigator, date helper, Moshi and image loader. onCreateView inflates the binding, and
 * onViewCreated calls initUi, which fills each block of the sheet in turn. Click handlers go to
 * other screens through navigator.reactNativeNavigation. The binding exists only between
 * onCreateView and onDestroyView, so every setup method must run inside that window.
 */
package com.quadator.batch.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.squareup.moshi.Moshi
import com.quadator.batch.R
import com.quadator.batch.api.data.BatchSessionData
import com.quadator.batch.databinding.BatchSessionBottomsheetBinding
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchSessionBs : BaseBottomSheetDialogFragment() {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView; it is null outside that
     * span.
     */
    private var _batchSessionBsBinding: BatchSessionBottomsheetBinding? = null

    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView.
     */
    val batchSessionBsBinding: BatchSessionBottomsheetBinding
        get() = _batchSessionBsBinding!!

    @Inject
    lateinit var navigator: NavigationInterface

    @Inject
    lateinit var preSubDateHelper: PreSubDateHelper

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var imageLoader: ImageLoader

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the session data, and sessionData, which
         * reads it.
         */
        const val SESSION_INITIAL_ITEMS = "batch_session_data"

        /**
         * Passing the data through arguments lets the framework restore it when it recreates the
         * fragment.
         */
        fun newInstance(data: BatchSessionData): BatchSessionBs {
            val batchSessionBs = BatchSessionBs()
            val bundle = Bundle()
            bundle.putParcelable(SESSION_INITIAL_ITEMS, data)
            batchSessionBs.arguments = bundle
            return batchSessionBs
        }
    }

    /**
     * Read once on first access and then cached; it is null when there are no arguments or the key
     * is absent, and every setup method handles that null.
     */
    val sessionData: BatchSessionData? by lazy {
        arguments?.getParcelable(SESSION_INITIAL_ITEMS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        _batchSessionBsBinding = BatchSessionBottomsheetBinding.inflate(layoutInflater)
        return batchSessionBsBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onDestroyView() {
        _batchSessionBsBinding = null
        super.onDestroyView()
    }

    fun initUi() {
        setOnClickListeners()
        setupTopicText()
        setupTitle()
        setupTimeText()
        setupEducatorBlock()
        setupSeeAllItem()
        setupLiveClass()
        // Runs after setupLiveClass so that the recording state overrides the icon, clickability,
        // details text and ripple set there; a null flag counts as false.
        if (sessionData?.isLiveAtCentre.orFalse() == true) {
            setupRecordingInProgress()
        }
    }

    fun setupLiveClass() {
        val batchSessionData = sessionData
        // A live class shows the container with a running ripple; otherwise the ripple is stopped
        // and the container hidden.
        if (batchSessionData?.isLiveClass == true) {
            batchSessionBsBinding.sessionBsClassContainer.show()
            setupRipple()
            batchSessionBsBinding.sessionBsClassTitle.text = batchSessionData.title ?: ""
            // Gives "started ago" text built from startDate, or an empty string when startDate is
            // null.
            batchSessionBsBinding.sessionBsClassDetails.text =
                batchSessionData.startDate?.let { startDate ->
                    getString(R.string.started_ago, preSubDateHelper.getSessionPassedString(startDate))
                }.orEmpty()
        } else {
            batchSessionBsBinding.sessionBsClassImage.stopRippleAnimation()
            batchSessionBsBinding.sessionBsClassContainer.hide()
        }
    }

    fun setupRipple() {
        val context = requireContext()
        batchSessionBsBinding.sessionBsClassImage.startRippleAnimation()
        // The circle drawable, tinted red, becomes classLogo's background; if the drawable cannot
        // be loaded, the background is set to null.
        val rippleColor = AppCompatResources.getDrawable(context, R.drawable.circle)
        rippleColor?.let {
            DrawableCompat.setTint(
                rippleColor,
                ContextCompat.getColor(context, R.color.red)
            )
        }
        batchSessionBsBinding.classLogo.background = rippleColor
        batchSessionBsBinding.classLogo.setDrawable(
            R.drawable.ic_play_session, context
        )
    }

    fun setupSeeAllItem() {
        // When shouldShowCourses is false or null nothing is touched, so the divider and see-all
        // row keep the visibility from the layout.
        if (sessionData?.shouldShowCourses == true) {
            val programId = sessionData?.programId
            if (programId != null) {
                batchSessionBsBinding.sessionItemDivider4.show()
                batchSessionBsBinding.sessionSeeAllContainer.show()
            } else {
                hideSeeAllItem()
            }
        }
    }

    fun setOnClickListeners() {
        // Read once when the listeners are set and captured by all three handlers.
        val shouldReinitReact = sessionData?.shouldReinitReact == true
        batchSessionBsBinding.apply {
            sessionSeeAllContainer.setOnClickListener {
                // programId and context are read at click time; if either is null the click does
                // nothing.
                val programId = sessionData?.programId
                val context = context
                if (programId != null && context != null) {
                    navigator.reactNativeNavigation.goToPlusCourseLandingScreen(
                        context,
                        "course",
                        programId,
                        shouldReinitReact
                    )
                }
            }
            sessionBsEducatorContainer.setOnClickListener {
                val userName = sessionData?.authorUserName
                val context = context
                if (userName != null && context != null) {
                    navigator.reactNativeNavigation.goToPlusEducatorProfile(
                        context,
                        userName,
                        shouldReinitReact
                    )
                }
            }
            sessionBsClassContainer.setOnClickListener {
                val sessionUid = sessionData?.sessionUid
                if (sessionUid != null) {
                    // Tied to the view lifecycle, so it is cancelled when the view is destroyed;
                    // JSON building and navigation run on the Default dispatcher, off the main
                    // thread.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        try {
                            // The click source is always "planner"; isSellable and lpss pass
                            // through from the session and may be null.
                            val classMetaData = ClassMetaData(
                                clickSource = "planner",
                                isSellable = sessionData?.isSellable,
                                lpss = sessionData?.lpss
                            )
                            // Moshi serializes the metadata to a JSON string, which goes as the
                            // last argument to goToClassRedirectionScreen.
                            val launchData =
                                moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                            context?.let {
                                navigator.reactNativeNavigation.goToClassRedirectionScreen(
                                    it,
                                    sessionUid,
                                    null,
                                    shouldReinitReact,
                                    false,
                                    null,
                                    launchData
                                )
                            }
                        } catch (e: Exception) {
                            // Any failure in serialization or navigation is only printed, and the
                            // sheet stays open.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun hideSeeAllItem() {
        batchSessionBsBinding.sessionItemDivider4.hide()
        batchSessionBsBinding.sessionSeeAllContainer.hide()
    }

    fun setupEducatorBlock() {
        val context = requireContext()
        val textSecondary = context.getColorFromAttr(R.attr.colorTextSecondary)
        // A null educatorName gives an empty title; the avatar loads from a URL with a round
        // profile placeholder, and the end chevron is tinted with the secondary text color.
        val listItemData = ListItem.Medium(
            title = sessionData?.educatorName ?: "",
            subText = sessionData?.educatorSubtext,
            imageStart = ImageSource.UrlSource(
                url = sessionData?.educatorAvatar,
                placeHolderDrawable = R.drawable.ic_profile,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT,
            ),
            imageEnd = ImageSource.DrawableSource(
                drawable = R.drawable.ic_right_chevron_24,
                tintColor = textSecondary
            )
        )
        // The whole educator row is one list item, so its click listener from setOnClickListeners
        // covers all of it.
        batchSessionBsBinding.sessionBsEducatorContainer.setData(listItemData)
    }

    fun setupTimeText() {
        // With no start date the time text is hidden; otherwise the helper formats the date into
        // the text.
        sessionData?.startDate?.let {
            batchSessionBsBinding.sessionBsTimeText.text =
                preSubDateHelper.getBatchSessionTimeText(it)
        } ?: clearTimeText()
    }

    fun clearTimeText() {
        batchSessionBsBinding.sessionBsTimeText.hide()
    }

    fun setupTitle() {
        // A missing title leaves the title text blank instead of hiding it.
        sessionData?.title?.let { title ->
            batchSessionBsBinding.sessionBsTitleText.text = title
        } ?: clearTitle()
    }

    fun clearTitle() {
        batchSessionBsBinding.sessionBsTitleText.text = ""
    }

    fun setupTopicText() {
        // Flag recording whether a topic was present, since a null topic skips the let block
        // entirely.
        var topicSet = false
        sessionData?.topic?.let { topic ->
            topicSet = true
            batchSessionBsBinding.sessionBsTopicText.text = topic
            // The topic color is applied only when colorHash is non-null; otherwise the layout's
            // color stays.
            sessionData?.colorHash?.let { color ->
                batchSessionBsBinding.sessionBsTopicText.setTextColor(color)
            }
        }
        // Without a topic the text is only emptied, and the view stays in the layout.
        if (!topicSet) {
            hideTopicText()
        }
    }

    fun setupRecordingInProgress() {
        batchSessionBsBinding.classLogo.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_play_icon_centre_recording
            )
        )
        // Runs after setOnClickListeners, which made the container clickable, so this later
        // setting stops taps from reaching the class redirection handler.
        batchSessionBsBinding.sessionBsClassContainer.isClickable = false
        batchSessionBsBinding.sessionBsClassTitle.setTextColor(
            MaterialColors.getColor(
                batchSessionBsBinding.sessionBsClassTitle,
                R.attr.colorTextSecondary
            )
        )
        batchSessionBsBinding.sessionBsClassDetails.text =
            getString(R.string.batch_recording_in_progress)
        // Stops the ripple that setupLiveClass started, since a recording is not live.
        batchSessionBsBinding.sessionBsClassImage.stopRippleAnimation()
        // Loads the same circle drawable again but tints it white_disabled, replacing the red
        // background from setupRipple.
        val rippleColor = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        rippleColor?.let {
            DrawableCompat.setTint(
                rippleColor,
                ContextCompat.getColor(requireContext(), R.color.white_disabled)
            )
        }
        batchSessionBsBinding.classLogo.background = rippleColor
    }

    fun hideTopicText() {
        // Only clears the text; the view's visibility is left unchanged.
        batchSessionBsBinding.sessionBsTopicText.text = ""
    }
}
