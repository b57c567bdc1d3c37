/*
 * Declares the chained builder for the recommendation header model. It takes a header view config
 * and a HeaderListener, plus the shared Epoxy setters for id, layout, span size and bind or
 * visibility callbacks. Each call returns the builder so the whole setup fits in one chain.
 */
package com.quadator.consumption.setup.recommendation.ui.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.setup.recommendation.ui.listener.HeaderListener;
import com.quadator.consumption.setup.recommendation.ui.viewConfig.HeaderViewConfig;

public interface HeaderModelBuilder {

    /**
     * Unlike the card builders, the header takes its own HeaderViewConfig type and needs no image
     * loader.
     */
    HeaderModelBuilder headerViewConfig(HeaderViewConfig headerViewConfig);

    HeaderModelBuilder listener(HeaderListener listener);

    /**
     * Set this if you want different items to span different counts of columns.
     * This is only supported with {@link GridLayoutManager}.
     */
    HeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    HeaderModelBuilder id(long id);
    HeaderModelBuilder id(long id1, long id2);
    HeaderModelBuilder id(CharSequence key);
    HeaderModelBuilder id(CharSequence key, long id);
    /**
     * Builds one id from a leading key and extra keys. It must not match another model's id in the
     * same list.
     */
    HeaderModelBuilder id(CharSequence key, CharSequence... keys);
    HeaderModelBuilder id(Number... key);
    HeaderModelBuilder layout(int layoutRes);
    /**
     * Bind and visibility callbacks receive the HeaderModel_ instance and its HeaderModelHolder.
     */
    HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, HeaderModel.HeaderModelHolder> listener);
    HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderModelHolder> listener);
    HeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.HeaderModelHolder> listener);
    HeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderModelHolder> listener);
}
