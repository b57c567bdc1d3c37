/*
 * Binds a ConstraintLayout root to three child views: a MaterialTextView, an UnButtonNew and an
 * UnEpoxyRecyclerView. Both inflate overloads create the tree from R.layout.activity_groups_intro
 * and pass its root to bind. bind looks up each child by id and returns a binding only if all
 * three are present; otherwise it throws naming the missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class ActivityGroupsIntroBinding implements ViewBinding {
    public final MaterialTextView getSubText;
    public final UnButtonNew gotItButton;
    public final UnEpoxyRecyclerView listView;
    private final ConstraintLayout rootView;

    private ActivityGroupsIntroBinding(ConstraintLayout rootView2, MaterialTextView getSubText2, UnButtonNew gotItButton2, UnEpoxyRecyclerView listView2) {
        this.rootView = rootView2;
        this.getSubText = getSubText2;
        this.gotItButton = gotItButton2;
        this.listView = listView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityGroupsIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGroupsIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it, and attaching is
        // left to the next step. With attachToParent true and a null parent, addView is called on
        // null and throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_groups_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGroupsIntroBinding bind(View rootView2) {
        // id is updated before each lookup so that, when one fails, it still holds the id that was
        // not found.
        int id = R.id.get_sub_text;
        MaterialTextView getSubText2 = (MaterialTextView) rootView2.findViewById(id);
        if (getSubText2 != null) {
            id = R.id.got_it_button;
            UnButtonNew gotItButton2 = (UnButtonNew) rootView2.findViewById(id);
            if (gotItButton2 != null) {
                id = R.id.list_view;
                UnEpoxyRecyclerView listView2 = (UnEpoxyRecyclerView) rootView2.findViewById(id);
                if (listView2 != null) {
                    return new ActivityGroupsIntroBinding((ConstraintLayout) rootView2, getSubText2, gotItButton2, listView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
