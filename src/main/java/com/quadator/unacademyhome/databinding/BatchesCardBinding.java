/*
 * Binds the batches_card layout: a LinearLayout root with a see-all text and a see-more
 * LinearLayout. inflate delegates to bind, which looks up both children by ID. If either is
 * missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BatchesCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView seeAllText;

    public final LinearLayout seeMore;

    private BatchesCardBinding(LinearLayout rootView, AppCompatTextView seeAllText,
            LinearLayout seeMore) {
        this.rootView = rootView;
        this.seeAllText = seeAllText;
        this.seeMore = seeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatchesCardBinding inflate(@NonNull LayoutInflater inflater) {
        return BatchesCardBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BatchesCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. The inflater itself never attaches
        // the view, so it is added exactly once below.
        View root = inflater.inflate(R.layout.batches_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BatchesCardBinding.bind(root);
    }

    @NonNull
    public static BatchesCardBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so if both views are missing a break reports see_all_text,
        // since it is checked first.
        missingId: {
            id = R.id.see_all_text;
            AppCompatTextView seeAllText = rootView.findViewById(id);
            if (seeAllText == null) {
                break missingId;
            }

            id = R.id.see_more;
            LinearLayout seeMore = rootView.findViewById(id);
            if (seeMore == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws.
            return new BatchesCardBinding((LinearLayout) rootView, seeAllText, seeMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
