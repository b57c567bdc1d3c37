/*
 * Declares the chained builder for a batch-course card in an Epoxy list. Every setter returns the
 * builder, so one chain can set the card's view config, image loader and click listener, then its
 * id, layout, span size and lifecycle callbacks. All of this happens before the model is handed to
 * the list.
 */
package com.quadator.consumption.setup.recommendation.ui.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.recommendation.ui.listener.BatchCourseCardListener;
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig;

public interface BatchCourseModelBuilder {

    /**
     * Joins a leading key and any number of suffixes into one model id. Ids should stay unique and
     * stable across rebuilds so that Epoxy's diffing can match each card to its earlier model.
     */
    BatchCourseModelBuilder id(CharSequence id, CharSequence... idSuffixes);

    BatchCourseModelBuilder viewConfig(CardViewConfig viewConfig);

    BatchCourseModelBuilder imageLoader(ImageLoader imageLoader);

    BatchCourseModelBuilder listener(BatchCourseCardListener listener);

    /**
     * Set this if you want different items to span different counts of columns.
     * This is only supported with {@link GridLayoutManager}.
     */
    BatchCourseModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * These overloads give the same id from different key shapes, so it is best to use one form
     * for all batch cards.
     */
    BatchCourseModelBuilder id(long id);
    BatchCourseModelBuilder id(long id1, long id2);
    BatchCourseModelBuilder id(CharSequence key);
    BatchCourseModelBuilder id(CharSequence key, long id);
    BatchCourseModelBuilder id(Number... key);
    BatchCourseModelBuilder layout(int layoutRes);
    /**
     * Bind and unbind callbacks receive the concrete BatchCourseModel_ and its
     * BatchCourseModelHolder, so they can reach the holder's views.
     */
    BatchCourseModelBuilder onBind(OnModelBoundListener<BatchCourseModel_, BatchCourseModel.BatchCourseModelHolder> listener);
    BatchCourseModelBuilder onUnbind(OnModelUnboundListener<BatchCourseModel_, BatchCourseModel.BatchCourseModelHolder> listener);
    BatchCourseModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BatchCourseModel_, BatchCourseModel.BatchCourseModelHolder> listener);
    BatchCourseModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BatchCourseModel_, BatchCourseModel.BatchCourseModelHolder> listener);
}
