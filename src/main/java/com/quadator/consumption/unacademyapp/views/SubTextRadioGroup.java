/*
 * Keeps at most one checked option among its SubTextRadioButton children by giving each one the
 * same shared listener as it is added. Each child reports its own check changes to that listener,
 * which updates checkedButton, unchecks the previous option and passes every change on to the
 * group's listener. Other child views are added unchanged.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A vertical group of SubTextRadioButtons of which at most one is checked. Checking an option
 * unchecks the one checked before; the listener hears the unchecking first, then the checking.
 */
public class SubTextRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SubTextRadioGroup group, View checkedView, boolean isChecked, @IdRes int checkedId);
    }

    private SubTextRadioButton checkedButton;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * The reference moves to the new option before the old one is unchecked. The nested false
     * callback from previous then finds checkedButton no longer equal to it and leaves the new
     * reference alone. That nested call also reaches the outer listener before this call does.
     */
    private final SubTextRadioButton.OnCheckedChangeWidgetListener childListener = (button, isChecked) -> {
        if (isChecked) {
            SubTextRadioButton previous = checkedButton;
            checkedButton = button;
            if (previous != null && previous != button) {
                previous.setChecked(false);
            }
        } else if (checkedButton == button) {
            // Reached only when the checked option itself is unchecked directly, which leaves no
            // option checked.
            checkedButton = null;
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, button, isChecked, button.getId());
        }
    };

    public SubTextRadioGroup(@NonNull Context context) {
        this(context, null);
    }

    public SubTextRadioGroup(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof SubTextRadioButton) {
            SubTextRadioButton button = (SubTextRadioButton) child;
            // Options without an id get a generated one, so getCheckedRadioButtonId and the
            // listener report a usable id for the checked option.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // A child that arrives already checked takes over from the earlier checked one. The
            // earlier one's unchecking goes through childListener and is reported, but this
            // child's own check is not, because its listener is attached only afterwards.
            if (button.isChecked()) {
                if (checkedButton != null) {
                    checkedButton.setChecked(false);
                }
                checkedButton = button;
            }
            // Overwrites any listener set on the option before it joined, so the group sees every
            // later check change.
            button.setOnCheckedChangeWidgetListener(childListener);
        }
        super.addView(child, index, params);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedButton != null ? checkedButton.getId() : View.NO_ID;
    }
}
