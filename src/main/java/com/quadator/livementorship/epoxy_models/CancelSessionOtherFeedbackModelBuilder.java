/*
 * Declares the chaining setters for the free-text feedback row model (the text-change listener,
 * the id and visibility), each returning the builder.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Stands for the builder interface that Epoxy's processor generates for CancelSessionOtherFeedbackModel: the chaining
 * setters of CancelSessionOtherFeedbackModel_.
 */
public interface CancelSessionOtherFeedbackModelBuilder {
  CancelSessionOtherFeedbackModelBuilder editTextListener(EditTextListener editTextListener);

  CancelSessionOtherFeedbackModelBuilder id(long id);

  /**
   * A text key gives the model an id derived from the string, so equal keys give equal ids.
   */
  CancelSessionOtherFeedbackModelBuilder id(CharSequence charSequence);

  CancelSessionOtherFeedbackModelBuilder show(boolean show);
}
