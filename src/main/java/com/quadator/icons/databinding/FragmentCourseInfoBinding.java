/*
 * Binds the views of the fragment_course_info layout into one holder: a LinearLayout root, two
 * text views and two recycler views. Callers either go through inflate, which creates the tree and
 * hands it to bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and throws on the first id it cannot find, so a returned binding has all
 * four children found.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class FragmentCourseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final RecyclerView learnList;

    @NonNull
    public final RecyclerView materialList;

    @NonNull
    public final AppCompatTextView txtHeading;

    private FragmentCourseInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView description, @NonNull RecyclerView learnList,
            @NonNull RecyclerView materialList, @NonNull AppCompatTextView txtHeading) {
        this.rootView = rootView;
        this.description = description;
        this.learnList = learnList;
        this.materialList = materialList;
        this.txtHeading = txtHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting it use
        // parent for layout parameters; attaching is done by the check below. With attachToParent
        // true, parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.fragment_course_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.learn_list;
            RecyclerView learnList = ViewBindings.findChildViewById(rootView, id);
            if (learnList == null) {
                break missingId;
            }

            id = R.id.material_list;
            RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
            if (materialList == null) {
                break missingId;
            }

            id = R.id.txt_heading;
            AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtHeading == null) {
                break missingId;
            }

            // The cast needs rootView to be the LinearLayout root of this layout; a root of any
            // other view type throws ClassCastException here.
            return new FragmentCourseInfoBinding((LinearLayout) rootView, description, learnList,
                    materialList, txtHeading);
        }
        // Only the first missing id reaches here, because the lookups stop at the first null. For
        // example, with description present but learn_list absent, the message ends in a name of
        // the form package:id/learn_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
