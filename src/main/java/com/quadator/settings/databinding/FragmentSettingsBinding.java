/*
 * Gives typed access to the settings screen's list and version label, with the root taken as an
 * UnHeaderLayout. inflate creates the tree from R.layout.fragment_settings and calls bind. bind
 * finds recycler_view and then tv_version beneath the root and passes them to the private
 * constructor. If either view is absent, bind throws a NullPointerException that names the missing
 * ID.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.settings.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final UnHeaderLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvVersion;

    private FragmentSettingsBinding(@NonNull UnHeaderLayout rootView,
            @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public UnHeaderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. When attachToParent is true it must not be
        // null, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed. If
        // recycler_view is absent, tv_version is never searched.
        missingId: {
            id = R.id.recycler_view;
            UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root of the wrong type
            // gives a ClassCastException, not the missing-view error.
            return new FragmentSettingsBinding((UnHeaderLayout) rootView, recyclerView,
                    tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
