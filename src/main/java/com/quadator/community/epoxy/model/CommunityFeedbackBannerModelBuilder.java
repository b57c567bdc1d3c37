/*
 * Declares the chainable setters for a feedback-banner model: a string id and an Integer click
 * callback.
 */
package com.quadator.community.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CommunityFeedbackBannerModelBuilder {
  CommunityFeedbackBannerModelBuilder id_3(CharSequence id);

  CommunityFeedbackBannerModelBuilder onActionClick(
      Function1<? super Integer, Unit> onActionClick);
}
