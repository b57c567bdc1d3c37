/*
 * Gives typed references to the header, Epoxy list and horizontal loader in the
 * activity_topic_group_home_feed layout. inflate creates the layout and passes its root to bind,
 * which finds each child by id and builds the holder only when all three are present. Lookups run
 * in a fixed order, and the first absent id ends the search and becomes a NullPointerException
 * naming that resource.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.presubscription.R;

public final class ActivityTopicGroupHomeFeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnHeaderLayout header;

    @NonNull
    public final UnEpoxyRecyclerView listViewFeed;

    @NonNull
    public final UnHorizontalLoader loader;

    private ActivityTopicGroupHomeFeedBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView listViewFeed,
                                              @NonNull UnHorizontalLoader loader) {
        this.rootView = rootView;
        this.header = header;
        this.listViewFeed = listViewFeed;
        this.loader = loader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicGroupHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicGroupHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching happens separately
        // below, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_topic_group_home_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicGroupHomeFeedBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it
        // could not find; for example, if header is present but list_view_feed is not, id equals
        // R.id.list_view_feed when the break fires, and loader is never checked.
        missingId: {
            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.list_view_feed;
            UnEpoxyRecyclerView listViewFeed = ViewBindings.findChildViewById(rootView, id);
            if (listViewFeed == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast means a layout whose root is not
            // a ConstraintLayout throws ClassCastException here.
            return new ActivityTopicGroupHomeFeedBinding((ConstraintLayout) rootView, header,
                    listViewFeed, loader);
        }
        // Turns the numeric id left by the failed lookup into its readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
