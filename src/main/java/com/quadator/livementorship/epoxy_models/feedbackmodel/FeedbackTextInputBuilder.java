package com.quadator.livementorship.epoxy_models.feedbackmodel;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the builder interface that Epoxy's processor generates for FeedbackTextInput: the chaining
 * setters of FeedbackTextInput_.
 */
public interface FeedbackTextInputBuilder {
  FeedbackTextInputBuilder feedbackInput(Function1<? super String, Unit> feedbackInput);

  FeedbackTextInputBuilder id(long id);

  FeedbackTextInputBuilder id(CharSequence key);

  FeedbackTextInputBuilder show(boolean show);
}
