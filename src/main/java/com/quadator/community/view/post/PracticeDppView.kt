/*
 * Renders a community post card for a practice set, with a heading, a subtitle and a
 * start-practice button. setData stores the data and the educator flag only for
 * PracticeDppSessionData and then calls updateCard, which fills the text and sets up or hides the
 * button. A tap on the button sends the stored data to postListener, which is read at tap time.
 */
package com.quadator.community.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.community.R
import com.quadator.community.api.data.post.PostData
import com.quadator.community.api.data.post.PracticeDppSessionData
import com.quadator.community.databinding.ViewCommunityPracticeDppBinding
import com.quadator.community.utils.CommunityPostListener
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData

class PracticeDppView
 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewCommunityPracticeDppBinding.inflate(LayoutInflater.from(context), this)

    private var postData: PostData? = null
    private var educatorActive: Boolean = true

    var postListener: CommunityPostListener? = null

    fun setData(
        postData: PostData?,
        educatorActive: Boolean,
    ) {
        // Null or other data types are ignored, leaving the previous content on the card.
        if (postData != null && postData is PracticeDppSessionData) {
            this.postData = postData
            this.educatorActive = educatorActive
            updateCard()
        }
    }

    fun updateCard() {
        // The local copy of the mutable field lets the type check smart-cast it for the rest of
        // the block.
        val postData = postData
        if (postData != null && postData is PracticeDppSessionData) {
            binding.run {
                tvTitle.text = postData.heading
                // With no subheading it falls back to the question count, so 10 questions gives
                // "10 questions".
                tvSubTitle.text = postData.subHeading ?: "${postData.numOfQuestions} questions"
                if (educatorActive) {
                    button.run {
                        setData(
                            UnPillButtonData(
                                text = context.getString(R.string.start_practice),
                                type = UnPillButton.ButtonType.TOGGLE,
                                drawable = R.drawable.ic_link_arrow_24
                            )
                        )
                        setOnClickListener {
                            // Reads the field at tap time, so the tap reports whatever data was
                            // bound most recently.
                            this@PracticeDppView.postData?.let { postListener?.onPracticeDppActionClick(it) }
                        }
                        show()
                    }
                } else {
                    // With an inactive educator the button is hidden and no new click handler is
                    // attached.
                    button.hide()
                }
            }
        }
    }

}
