package com.quadator.livementorship.epoxy_models.feedbackmodel;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Stands for the builder interface that Epoxy's processor generates for FeedbackHeader: the chaining
 * setters of FeedbackHeader_.
 */
public interface FeedbackHeaderBuilder {
  FeedbackHeaderBuilder id(long id);

  FeedbackHeaderBuilder id(CharSequence key);

  FeedbackHeaderBuilder show(boolean show);
}
