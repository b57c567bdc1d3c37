/*
 * Binds the activity_groups_intro layout, rooted at a ConstraintLayout, to typed references for
 * its text view, button and recycler list. inflate builds the view tree and hands it to bind. bind
 * finds each child by id and fails with the name of the first one it cannot find.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.groups.R;

public final class ActivityGroupsIntroBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView getSubText;
    @NonNull
    public final UnButtonNew gotItButton;
    @NonNull
    public final UnEpoxyRecyclerView listView;

    private ActivityGroupsIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView getSubText, @NonNull UnButtonNew gotItButton, @NonNull UnEpoxyRecyclerView listView) {
        this.rootView = rootView;
        this.getSubText = getSubText;
        this.gotItButton = gotItButton;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupsIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupsIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_groups_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupsIntroBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that came back
        // null. For example, if got_it_button is absent, get_sub_text has already passed and the
        // message names got_it_button.
        missingId: {
            id = R.id.get_sub_text;
            // findChildViewById returns null when no view with that id is found under rootView.
            MaterialTextView getSubText = ViewBindings.findChildViewById(rootView, id);
            if (getSubText == null) {
                break missingId;
            }

            id = R.id.got_it_button;
            UnButtonNew gotItButton = ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = R.id.list_view;
            UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityGroupsIntroBinding((ConstraintLayout) rootView, getSubText,
                    gotItButton, listView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, which keeps
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
