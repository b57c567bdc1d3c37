/*
 * Renders a post's attachments in one of three layouts chosen by count: hidden when the list is
 * empty, a single image, video or file row for one item, and a carousel driven by a controller for
 * more. setController must be called before setData for the carousel to receive data, since
 * setData only configures a controller that is already stored. The click listener is kept in a
 * field and also pushed into the controller, and single-item click handlers read that field when
 * tapped. PREVIEW status disables the tappable views and shows an overlay.
 */
package com.quadator.community.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.community.R
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.api.data.post.isVideoOrImage
import com.quadator.community.databinding.ViewCommunityPostAttachmentsBinding
import com.quadator.community.epoxy.controller.CommunityAttachmentController
import com.quadator.community.helper.getTypeDrawable
import com.quadator.community.helper.humanReadableByteCountSI
import com.quadator.community.utils.AttachmentItemClickListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class AttachmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views to this view at construction time.
     */
    private val binding: ViewCommunityPostAttachmentsBinding =
        ViewCommunityPostAttachmentsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Held here so setData and setController can hand it to the controller, and read at click time
     * by the single-item handlers.
     */
    private var onAttachmentClickListener: AttachmentItemClickListener? = null
    /**
     * Null until setController runs; while null, the multi-item branch shows the carousel without
     * giving it any data.
     */
    private var attachmentController: CommunityAttachmentController? = null

    fun setData(
        attachments: List<Attachment>,
        postUid: String,
        communityStatus: CommunityStatus,
        imageLoader: ImageLoader
    ) {
        binding.run {
            // The early return hides only the root, so children keep whatever visibility the
            // previous bind gave them.
            if (attachments.isEmpty()) {
                root.hide()
                return@run
            } else {
                root.show()
            }
            // Example: one attachment takes this branch; two or more go to the carousel branch
            // below.
            if (attachments.size == 1) {
                carouselAttachments.hide()
                attachments.first().let { attachmentItem ->
                    if (attachmentItem.isVideoOrImage()) {
                        postAttachment.hide()
                        // Videos show a fixed placeholder with a play icon rather than loading the
                        // attachment URL.
                        if (attachmentItem.contentType == AttachmentType.VIDEO.id) {
                            binding.ivSingle.run {
                                setImageResource(R.drawable.ic_video_placeholder)
                            }
                            ivPlay.show()
                        } else {
                            imageLoader.load(
                                ImageSource.UrlSource(
                                    url = attachmentItem.url,
                                    placeHolderDrawable = R.drawable.image_placeholder,
                                    centerCrop = true
                                ),
                                ivSingle
                            )
                            ivPlay.hide()
                        }
                        ivSingle.show()
                        // A disabled view does not dispatch clicks, so in PREVIEW the listener set
                        // below never fires; the overlay gives the visual cue.
                        ivSingle.isEnabled = communityStatus != CommunityStatus.PREVIEW
                        if (communityStatus == CommunityStatus.PREVIEW) {
                            viewDisableImage.show()
                        } else {
                            viewDisableImage.hide()
                        }
                        // The lambda reads onAttachmentClickListener when tapped, so a listener
                        // swapped in after this bind is the one used.
                        binding.ivSingle.setOnClickListener {
                            onAttachmentClickListener?.onAttachmentClick(attachmentItem)
                        }
                    } else {
                        // Hides the image-mode views a previous bind of this view may have shown.
                        ivSingle.hide()
                        ivPlay.hide()
                        viewDisableImage.hide()
                        postAttachment.show()
                        imageLoader.load(
                            ImageSource.DrawableSource(
                                attachmentItem.getTypeDrawable()
                            ),
                            ivType
                        )
                        tvTitle.text = attachmentItem.fileName
                        // Unknown types or formats show an update prompt instead of a size; a null
                        // size leaves the subtitle empty through the null-safe call.
                        tvSubTitle.text =
                            if (attachmentItem.isUnknownTypeOrFormat()) binding.tvSubTitle.context.getString(
                                R.string.update_the_app_to_view
                            )
                            else attachmentItem.size?.humanReadableByteCountSI()
                        postAttachment.isEnabled = communityStatus != CommunityStatus.PREVIEW
                        if (communityStatus == CommunityStatus.PREVIEW) {
                            binding.viewDisableAttachment.show()
                        } else {
                            binding.viewDisableAttachment.hide()
                        }
                        binding.postAttachment.setOnClickListener {
                            onAttachmentClickListener?.onAttachmentClick(attachmentItem)
                        }
                    }
                }

            } else {
                // Clears the single-item views before showing the carousel, so switching from one
                // attachment to many leaves no stale image or file row.
                ivSingle.hide()
                ivPlay.hide()
                viewDisableImage.hide()
                postAttachment.hide()
                carouselAttachments.show()
                // Skipped when no controller was set; the rebuild request below still runs.
                attachmentController?.let { controller ->
                    controller.communityStatus = communityStatus
                    controller.imageLoader = imageLoader
                    controller.postUid = postUid
                    controller.attachments = attachments
                    controller.listener = onAttachmentClickListener
                }
                // Requests a model rebuild so the controller's newly assigned fields take effect.
                carouselAttachments.requestModelBuild()
            }
        }
    }

    /**
     * Stores the controller for later setData calls and binds it to the carousel; it does not copy
     * the current listener, which setData or setOnAttachmentClickListener supply.
     */
    fun setController(controller: CommunityAttachmentController) {
        attachmentController = controller
        binding.run {
            carouselAttachments.setController(controller)
        }
    }

    fun setOnAttachmentClickListener(listener: AttachmentItemClickListener?) {
        onAttachmentClickListener = listener
        // Also updates an existing controller, so carousel items use the new listener without
        // another setData call.
        attachmentController?.listener = listener
    }
}
