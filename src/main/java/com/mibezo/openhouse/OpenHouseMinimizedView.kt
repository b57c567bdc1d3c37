/*
 * Shows a compact banner for the current open-house session, with a title, a line naming the
 * educators, up to two avatars and a count of any further educators. The layout is inflated
 * lazily, on the first updateSession call that finds both a current session and its details, so
 * the lateinit views can be used only after isViewInitialized turns true. updateSession runs at
 * construction, on each ON_START of a lifecycle-owning context and on every local
 * "open_house_session_update" broadcast while attached. It either fills the views or hides the
 * whole view, then reports the resulting size to dimensionsChangeListener.
 */
package com.mibezo.openhouse

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.mibezo.R

/**
 * dimensionsChangeListener is a constructor property, so it is already set when the init block
 * below calls updateSession.
 */
class OpenHouseMinimizedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  var dimensionsChangeListener: DimensionsObserver? = null
) : FrameLayout(context, attrs) {

  lateinit var titleTextView: TextView
  lateinit var educatorsTextView: TextView
  lateinit var educatorImage1: SimpleDraweeView
  lateinit var educatorImage2: SimpleDraweeView
  lateinit var educator1SpeakingIndicator: View
  lateinit var educator2SpeakingIndicator: View
  lateinit var educatorCount: TextView
  lateinit var container: ConstraintLayout

  /**
   * Guards the one-time inflation, and makes updateTheme do nothing until the views exist.
   */
  var isViewInitialized = false

  fun inflateViewIfNotDone() {
    if (!isViewInitialized) {
      // Set before inflating because initViews calls updateTheme, which would otherwise skip
      // applying the theme.
      isViewInitialized = true
      // Fresco has to be initialized before the layout's SimpleDraweeViews are inflated.
      if (!Fresco.hasBeenInitialized()) {
        Fresco.initialize(context)
      }
      val mInflater = LayoutInflater.from(context)
      // attachToRoot is true, so the inflated views become children of this FrameLayout.
      mInflater.inflate(R.layout.open_house_minimized_view, this, true)
      initViews()
      applyFonts()
    }
  }

  /**
   * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so broadcasts
   * refresh the view only while it is attached.
   */
  val broadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      updateSession()
    }
  }

  /**
   * At construction the view id is still -1, so this first updateSession fills or hides the view
   * but reports no size.
   */
  init {
    updateSession()
    if (context is LifecycleOwner) {
      context.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
          if (event == Lifecycle.Event.ON_START) {
            updateSession()
          }
        }
      })
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reports the dimen height only while visible, and 0 otherwise; width is always 0 here, unlike
    // in updateSession.
    if (this.id != -1 && this.dimensionsChangeListener != null) {
      dimensionsChangeListener?.onChange(
        if (visibility == VISIBLE) resources.getDimension(R.dimen.OpenHouseMinimisedViewHeight) else 0f,
        0f, this.id
      )
    }
    LocalBroadcastManager.getInstance(context).registerReceiver(
      broadcastReceiver,
      IntentFilter("open_house_session_update")
    )
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    LocalBroadcastManager.getInstance(context).unregisterReceiver(
      broadcastReceiver
    )
  }

  fun initViews() {
    titleTextView = findViewById(R.id.titleTextView)
    educatorsTextView = findViewById(R.id.educatorsTextView)
    educatorImage1 = findViewById(R.id.educatorImage1)
    educatorImage2 = findViewById(R.id.educatorImage2)
    educator1SpeakingIndicator = findViewById(R.id.educator1SpeakingIndicator)
    educator2SpeakingIndicator = findViewById(R.id.educator2SpeakingIndicator)
    container = findViewById(R.id.container)
    educatorCount = findViewById(R.id.educatorCount)
    // The theme is read from the session manager because any theme prop set before inflation was
    // ignored by updateTheme; the !! throws if no theme is set.
    updateTheme(OpenHouseSessionManager.getCurrentTheme()!!)
    container.setOnClickListener {
      OpenHouseSessionManager.resumeSession(context)
    }
  }

  fun updateTheme(theme: String) {
    if (isViewInitialized) {
      // Only the exact string "light" selects the light theme; every other value gives the dark
      // one.
      if (theme == "light") {
        applyLightTheme()
      } else {
        applyDarkTheme()
      }
    }
  }

  fun applyDarkTheme() {
    container.setBackgroundColor(ContextCompat.getColor(context, R.color.background_dark_open_house))
    titleTextView.setTextColor(ContextCompat.getColor(context, R.color.text_primary_dark_open_house))
    educatorCount.setTextColor(Color.parseColor("#A2A0A2"))
    // Copies the title's colors, so it must run after the title color is set.
    educatorsTextView.setTextColor(titleTextView.textColors)
    (educatorImage1.hierarchy as GenericDraweeHierarchy).setPlaceholderImage(
      ColorDrawable(Color.parseColor("#202022"))
    )
    (educatorImage2.hierarchy as GenericDraweeHierarchy).setPlaceholderImage(
      ColorDrawable(Color.parseColor("#202022"))
    )
  }

  fun applyLightTheme() {
    container.setBackgroundColor(Color.WHITE)
    titleTextView.setTextColor(ContextCompat.getColor(context, R.color.text_primary_open_house))
    educatorCount.setTextColor(Color.parseColor("#7A8B94"))
    educatorsTextView.setTextColor(titleTextView.textColors)
    (educatorImage1.hierarchy as GenericDraweeHierarchy).setPlaceholderImage(
      ColorDrawable(Color.WHITE)
    )
    (educatorImage2.hierarchy as GenericDraweeHierarchy).setPlaceholderImage(
      ColorDrawable(Color.WHITE)
    )
  }

  fun updateSession() {
    val sessionDetails = OpenHouseSessionManager.sessionDetails
    val session = OpenHouseSessionManager.currentSession()
    var viewHeight = 0f
    var viewWidth = 0f
    if (session != null && sessionDetails != null) {
      inflateViewIfNotDone()
      // With an empty educator list neither branch runs, so text and avatars keep their earlier
      // values.
      if (sessionDetails.educator.size == 1) {
        setSingleEducatorSession(
          sessionDetails.title ?: "",
          getEducatorName(sessionDetails.educator[0]), sessionDetails.educator[0].avatar ?: ""
        )
      } else if (sessionDetails.educator.size > 1) {
        setMultiEducatorSession(
          sessionDetails.title ?: "", sessionDetails.educator
        )
      }
      viewHeight = resources.getDimension(R.dimen.OpenHouseMinimisedViewHeight)
      // This is the container's laid-out width, which is 0 before the first layout pass.
      viewWidth = container.width.toFloat()
    } else {
      clearSession()
    }
    // Report the current size so the host can reserve space for this view
    if (this.id != -1) {
      dimensionsChangeListener?.onChange(viewHeight, viewWidth, this.id)
    }
  }

  fun getEducatorName(educator: IUserModel?): String {
    // Falls back to the first name alone when the last name is null or empty; a null educator
    // gives "".
    return if (educator?.lastName.isNullOrEmpty()) {
      educator?.firstName ?: ""
    } else {
      "${educator?.firstName} ${educator?.lastName}"
    }
  }

  fun setSingleEducatorSession(
    title: String,
    educatorName: String,
    educatorImageUrl: String
  ) {
    showSingleEducatorLayout()
    titleTextView.text = title
    educatorsTextView.text = "by $educatorName"
    educatorImage1.setImageURI(educatorImageUrl)
  }

  fun setMultiEducatorSession(title: String, educators: List<IUserModel>) {
    this.showMultiEducatorLayout()
    val lastEducatorName = getEducatorName(educators.last())
    // All but the last name are joined with ", " after "by ", then " and " plus the last name is
    // appended; for A, B and C this gives "by A, B and C", and for A and B it gives "by A and B".
    val educatorsText = educators.subList(0, educators.size - 1)
      .joinToString(prefix = "by ") { educator -> getEducatorName(educator) } + " and " +  lastEducatorName
    titleTextView.text = title
    educatorsTextView.text = educatorsText
    educatorImage1.setImageURI(educators[0].avatar ?: "")
    // Index 1 exists because updateSession calls this only when there are more than one educators.
    educatorImage2.setImageURI(educators[1].avatar ?: "")
    if (educators.size > 2) {
      educatorCount.visibility = VISIBLE
      // Avatars show the first two educators, so for five educators the count reads "+3".
      educatorCount.text = "+${(educators.size - 2)}"
    } else {
      educatorCount.visibility = GONE
    }
  }

  fun clearSession() {
    // Only hides the view; the text and images stay as they were.
    this.visibility = GONE
  }

  fun showMultiEducatorLayout() {
    val constraintSet = ConstraintSet()
    // Takes the constraints from the multi-educator layout resource and applies them to the
    // inflated container, matching views by id.
    constraintSet.clone(context, R.layout.open_house_minimized_view_multieducator)
    constraintSet.applyTo(this.container)
    // Animates the view's layout changes.
    TransitionManager.beginDelayedTransition(this)
    this.visibility = VISIBLE
  }

  fun showSingleEducatorLayout() {
    val constraintSet = ConstraintSet()
    // Reapplies the base layout's constraints, undoing an earlier multi-educator arrangement.
    constraintSet.clone(context, R.layout.open_house_minimized_view)
    constraintSet.applyTo(this.container)
    TransitionManager.beginDelayedTransition(this)
    this.visibility = VISIBLE
  }

  fun applyFonts() {
    // Runs once per view, since only inflateViewIfNotDone calls it.
    val averta_semiboldTypeFace: Typeface =
      Typeface.createFromAsset(context.assets, "fonts/Averta-Semibold.otf")
    val averta_boldTypeFace: Typeface =
      Typeface.createFromAsset(context.assets, "fonts/Averta-Bold.otf")
    val averta_regularTypeFace: Typeface =
      Typeface.createFromAsset(context.assets, "fonts/Averta-Regular.otf")

    titleTextView.typeface = averta_semiboldTypeFace
    educatorsTextView.typeface = averta_regularTypeFace
    educatorCount.typeface = averta_boldTypeFace
  }

  /**
   * Height and width are in pixels; id is the reporting view's id.
   */
  interface DimensionsObserver {
    fun onChange(height: Float, width: Float, id: Int)
  }
}
