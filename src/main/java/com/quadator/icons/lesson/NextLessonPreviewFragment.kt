/*
 * Shows a preview card for the lesson that follows the current one and starts that lesson
 * automatically after a ten-second countdown. On creation it asks the shared view model for the
 * next lesson's detail. renderViewState fills the card and starts the timer once a matching
 * successful result arrives, and asks again while nothing usable has been received. Tapping the
 * card starts the next lesson at once. Tapping close stops the timer and removes the preview.
 * Pausing the fragment cancels the timer.
 */
package com.quadator.icons.lesson

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.FragmentNextLessonPreviewBinding
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.LessonDetailResult
import com.quadator.icons.network.mvi.base.MviFragment

class NextLessonPreviewFragment : MviFragment<IconsViewState, IconsViewEvent, IconsViewModel> () {
    /**
     * The view model is scoped to the activity, so its state can also hold results requested by
     * other screens in the same activity.
     */
    override val viewModel: IconsViewModel by activityViewModels{
        factory
    }


    lateinit var binding: FragmentNextLessonPreviewBinding
    private var countDown:CountDownTimer? = null
    private var lessonDetail: LessonItem? = null
    var lessonActivity:LessonActivity? = null
        private set
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNextLessonPreviewBinding.inflate(inflater, container, false)
        // The host must be a LessonActivity with a course slug and a next-lesson slug; otherwise
        // the cast or the !! operators throw while the view is created.
        lessonActivity = activity as LessonActivity
        viewModel.process(IconsViewEvent.GetLessonDetail(lessonActivity?.courseSlug!!,
            lessonActivity?.lessonDetail?.nextLesson?.slug!!))
        return binding.root
    }

    override fun renderViewState(viewState: IconsViewState) {
        when(viewState.lessonDetailResult) {
            is LessonDetailResult.Error -> {
                UnLog.d("asdf", "error")
            }
            is LessonDetailResult.InProgress -> {

            }
            is LessonDetailResult.Success -> {
                val lessonDetail = (viewState.lessonDetailResult as LessonDetailResult.Success).lessonItem
                // Only a result for the next lesson's slug is used, since the shared state may
                // still carry another lesson's detail.
                if(lessonDetail.slug == lessonActivity?.lessonDetail?.nextLesson?.slug) {
                    this.lessonDetail = lessonDetail
                    setContent()
                    startCountDown()
                }
            }
            null -> {

            }
        }
        // If no detail has been stored and no request is running (after an error, a result for
        // another slug, or no result at all), the detail is requested again.
        if(lessonDetail == null && viewState.lessonDetailResult !is LessonDetailResult.InProgress){
            lessonActivity?.courseSlug?.let { courseSlug ->
                lessonActivity?.lessonDetail?.nextLesson?.slug?.let { slug ->
                    viewModel.process(IconsViewEvent.GetLessonDetail(courseSlug, slug))
                }
            }
        }
    }

    fun setContent() {
        binding.heading.text = lessonDetail?.title
        // Matches the timer's 10-second length; onTick then overwrites this text every second.
        binding.nextLesson.text = "NEXT LESSON IN 10"
        imageUtil.loadImage(binding.cover, lessonDetail?.cover)
        binding.closeLayout.setOnClickListener{
            // The timer is cancelled first so that onFinish cannot start the next lesson after the
            // preview has been dismissed.
            countDown?.cancel()
            lessonActivity?.removeNextLesson()
        }
        binding.rootCard.setOnClickListener {
            lessonActivity?.startNextLesson()
        }
    }

    fun startCountDown(){
        // Any running timer is cancelled first, so repeated Success states leave only one timer
        // running.
        countDown?.cancel()
        countDown = object : CountDownTimer(10 * 1000.toLong(), 1 * 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down; for example, 9,998 ms left shows as 9.
                binding.nextLesson.text = "NEXT LESSON IN ${millisUntilFinished/1000}"
                UnLog.d("TAG", "millll- $millisUntilFinished")
            }

            override fun onFinish() {
                // A null activity means the fragment is no longer attached, so the next lesson is
                // not started.
                if (activity != null) {
                    lessonActivity?.startNextLesson()
                }
            }
        }
        countDown?.start()
    }

    override fun onPause() {
        super.onPause()
        // The timer is only started again when renderViewState handles another matching Success.
        countDown?.cancel()
    }


    companion object {
        fun newInstance() = NextLessonPreviewFragment().apply {
            arguments = Bundle()
        }
    }

}
