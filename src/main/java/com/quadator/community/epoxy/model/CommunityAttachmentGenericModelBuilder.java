/*
 * Chaining contract for an attachment model: an id, the Attachment, an image loader, a click
 * callback that receives an Attachment, and a community status. Each method returns the builder.
 */
package com.quadator.community.epoxy.model;

import com.quadator.community.api.data.post.Attachment;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface CommunityAttachmentGenericModelBuilder {

  CommunityAttachmentGenericModelBuilder id_3(java.lang.CharSequence id);

  CommunityAttachmentGenericModelBuilder data(Attachment data);

  CommunityAttachmentGenericModelBuilder imageLoader(ImageLoader imageLoader);

  CommunityAttachmentGenericModelBuilder onAttachmentClick(
      Function1<? super Attachment, Unit> onAttachmentClick);

  /**
   * The status is annotated non-null, so callers must supply one.
   */
  CommunityAttachmentGenericModelBuilder communityStatus(@NotNull CommunityStatus communityStatus);
}
