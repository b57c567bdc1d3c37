/*
 * Binds a LinearLayout-rooted header layout to its single title text view. bind looks that view up
 * by id and throws a NullPointerException carrying the id's resource name when it is absent.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.store.R;

public final class StorePlusBenefitHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView storePlusDetailTitle;

    private StorePlusBenefitHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView storePlusDetailTitle) {
        this.rootView = rootView;
        this.storePlusDetailTitle = storePlusDetailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StorePlusBenefitHeaderBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failure path after it can still read which id was searched
        // for.
        int id;
        missingId: {
            id = R.id.store_plus_detail_title;
            TextView storePlusDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (storePlusDetailTitle == null) {
                break missingId;
            }

            // Reached only when the lookup found the view; the root is assumed to be a
            // LinearLayout.
            return new StorePlusBenefitHeaderBinding((LinearLayout) rootView, storePlusDetailTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
