package com.quadator.livementorship.feedback.epoxy;

import com.quadator.designsystem.platform.widget.list.SelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dynamic builder for the models based on similar fields to make API simpler.
 */
public interface RCFeedbackOptionBuilder {
    RCFeedbackOptionBuilder checked(boolean checked);

    RCFeedbackOptionBuilder data(SelectionItem.Small data);

    /**
     * The callback receives a Boolean when the option is clicked.
     */
    RCFeedbackOptionBuilder onClick(Function1<? super Boolean, Unit> onClick);

    RCFeedbackOptionBuilder id_3(CharSequence key);
}
