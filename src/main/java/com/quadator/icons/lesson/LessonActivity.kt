/*
 * Runs one lesson screen. It reads course and lesson slugs from the launching intent, asks the
 * view model for lesson details, and on the first successful result shows either a coming-soon
 * layout or a video fragment. Public methods add a quiz fragment over the video, remove it and
 * resume playback, preview or start the next lesson, or close the screen. The loaded lesson,
 * course slug and quiz metadata map have private setters.
 */
package com.quadator.icons.lesson

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.databinding.ActivityLessonBinding
import com.quadator.icons.network.model.LessonBreakDownItem
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.model.LessonQuestionMetadata
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.LessonDetailResult
import com.quadator.icons.network.mvi.base.BaseMviActivity
import com.quadator.icons.util.DialogUtils
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.ToastUtil
import java.util.HashMap
import javax.inject.Inject

class LessonActivity : BaseMviActivity<IconsViewState, IconsViewEvent, IconsViewModel>() {
    @Inject
    lateinit var factory: AppViewModelFactory
    /**
     * Null until the matching fragment is added; quizFragment is cleared again once the quiz is
     * removed.
     */
    private var nextLessonPreviewFragment: NextLessonPreviewFragment? = null
    private var quizFragment: IconsQuizFragment? = null
    private var videoFragment: IconsVideoFragment? = null
    var courseSlug: String? = null
        private set
    private var lessonSlug: String? = null
    private var isFromNextLesson = false
    lateinit var binding: ActivityLessonBinding

    var lessonDetail: LessonItem? = null
        private set

    var quizMetaMap = HashMap<String, LessonQuestionMetadata>()
        private set

    /**
     * Created lazily with the injected factory, so injection must happen before viewModel is first
     * read.
     */
    override val viewModel by viewModels<IconsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_Draggable)
        binding = ActivityLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        courseSlug = intent.getStringExtra("course_slug")
        lessonSlug = intent.getStringExtra("lesson_slug")
        isFromNextLesson = intent.getBooleanExtra("is_from_next_lesson", false)
        // Both slugs are required; if either is missing, a toast is shown and the screen closes
        // without requesting details.
        if (courseSlug != null && lessonSlug != null) {
            // The elvis returns cannot fire after the null check; they only narrow the mutable
            // properties to non-null.
            viewModel.process(IconsViewEvent.GetLessonDetail(courseSlug ?: return, lessonSlug ?: return))
        } else {
            ToastUtil.showShortToast(this, "Something went wrong")
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is reapplied on every focus gain, because focus changes can bring the
        // system bars back.
        if (hasFocus) hideSystemUI()
    }

    fun hideSystemUI() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun renderViewState(viewState: IconsViewState) {
        val lessonDetailResult = viewState.lessonDetailResult
        if (lessonDetailResult != null) {
            if (lessonDetailResult is LessonDetailResult.Success) {
                // Only the first success is applied; later renders of a success state are ignored
                // once lessonDetail is set.
                if (lessonDetail == null) {
                    lessonDetail = lessonDetailResult.lessonItem
                    if (videoFragment == null) {
                        // A null lessonItem or null isComingSoon counts as not coming soon, so the
                        // video fragment is added.
                        if (lessonDetailResult.lessonItem?.isComingSoon ?: false) {
                            binding.comingSoonLayout.visibility = View.VISIBLE
                        } else addVideoFragment()
                    }
                    DialogUtils.dismissProgress()
                }
            } else if (lessonDetailResult is LessonDetailResult.Error) {
                ToastUtil.showShortToast(this, "Something went wrong")
                finish()
                UnLog.d("asdf", "error")
            } else if (lessonDetailResult is LessonDetailResult.InProgress) {
                // nothing to render while loading
            }
        }
    }

    fun onLessonEnd() {
        // Only an explicit isComingSoon of false shows the preview; a null or true value ends the
        // activity.
        if (lessonDetail?.nextLesson != null && lessonDetail?.nextLesson?.isComingSoon == false) {
            supportFragmentManager.beginTransaction().run {
                nextLessonPreviewFragment = NextLessonPreviewFragment.newInstance()
                add(R.id.next_lesson_layout, nextLessonPreviewFragment!!)
                commit()
            }
        } else finish()
    }

    fun removeNextLesson() {
        supportFragmentManager.beginTransaction().run {
            // Because run is inline, this return exits removeNextLesson, skipping both commit and
            // finish when no preview was added.
            remove(nextLessonPreviewFragment ?: return)
            commit()
        }
        finish()
    }

    fun startNextLesson() {
        // The next lesson is launched with the from-next-lesson flag set, and this activity is
        // then closed.
        GenUtil.startLessonActivity(this, courseSlug, lessonDetail?.nextLesson?.slug, true)
        finish()
    }

    fun addVideoFragment() {
        supportFragmentManager.beginTransaction().run {
            // Each call creates and adds a new fragment; renderViewState calls this only while
            // videoFragment is null.
            videoFragment = IconsVideoFragment.newInstance()
            add(R.id.video_layout, videoFragment ?: return)
            commit()
        }
    }

    fun addQuizFragment(lessonBreakDownItem: LessonBreakDownItem) {
        supportFragmentManager.beginTransaction().run {
            quizFragment = IconsQuizFragment.newInstance(lessonBreakDownItem)
            // The tag lets resumeContentAfterQuiz find this fragment through the fragment manager.
            add(R.id.quiz_lesson_layout, quizFragment ?: return, "quiz_fragment")
            commit()
        }
    }

    fun resumeContentAfterQuiz() {
        // Removes whatever fragment currently holds the quiz tag, separately from the tracked
        // quizFragment reference below.
        supportFragmentManager.findFragmentByTag("quiz_fragment")?.let { fragment ->
            supportFragmentManager.beginTransaction().run {
                remove(fragment)
                commit()
            }
        }
        supportFragmentManager.beginTransaction().run {
            commit()
        }
        // The tracked quiz fragment, if any, is removed and its reference cleared before the
        // player resumes.
        supportFragmentManager.beginTransaction().run {
            quizFragment?.let { remove(it) }
            commit()
            quizFragment = null
        }
        // Playback resumes only if a video fragment was added.
        videoFragment?.resumePlayerAfterQuiz()
    }
}
