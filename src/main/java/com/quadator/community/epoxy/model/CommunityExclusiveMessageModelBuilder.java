/*
 * Declares the chainable setters for an exclusive-message row model; each returns the builder so
 * calls can be strung together.
 */
package com.quadator.community.epoxy.model;

import com.quadator.community.api.data.ExclusiveMessage;
import com.quadator.community.utils.CommunityExclusiveMessageListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

/**
 * Generated file. Do not modify! */
public interface CommunityExclusiveMessageModelBuilder {
  CommunityExclusiveMessageModelBuilder data(ExclusiveMessage data);

  CommunityExclusiveMessageModelBuilder isLastItem(boolean isLastItem);

  CommunityExclusiveMessageModelBuilder groupUid(String groupUid);

  /**
   * Takes a boxed Long, so null is an allowed argument, unlike the primitive flags.
   */
  CommunityExclusiveMessageModelBuilder previousPostCreatedAt(Long previousPostCreatedAt);

  CommunityExclusiveMessageModelBuilder newMessageTagVisible(boolean newMessageTagVisible);

  CommunityExclusiveMessageModelBuilder imageLoader(ImageLoader imageLoader);

  CommunityExclusiveMessageModelBuilder messageListener(
      CommunityExclusiveMessageListener messageListener);

  /**
   * Takes a string key instead of a numeric id and returns the builder for further chaining.
   */
  CommunityExclusiveMessageModelBuilder id_3(CharSequence key);
}
