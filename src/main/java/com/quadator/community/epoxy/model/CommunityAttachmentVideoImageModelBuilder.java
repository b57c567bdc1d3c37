/*
 * Declares the chainable setters a caller uses to configure this attachment model: community
 * status, attachment data, a CharSequence id, an image loader and a click callback. Each setter
 * returns the builder so calls can be chained.
 */
package com.quadator.community.epoxy.model;

import com.quadator.community.api.data.post.Attachment;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Generated Epoxy model builder interface.
 */
public interface CommunityAttachmentVideoImageModelBuilder {
  CommunityAttachmentVideoImageModelBuilder communityStatus(
      @NotNull CommunityStatus communityStatus);

  CommunityAttachmentVideoImageModelBuilder data(Attachment data);

  /**
   * @param id The stable id for this model
   */
  CommunityAttachmentVideoImageModelBuilder id_3(CharSequence id);

  CommunityAttachmentVideoImageModelBuilder imageLoader(ImageLoader imageLoader);

  CommunityAttachmentVideoImageModelBuilder onAttachmentClick(
      Function1<? super Attachment, Unit> onAttachmentClick);
}
