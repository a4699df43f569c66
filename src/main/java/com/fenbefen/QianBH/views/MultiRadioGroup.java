/*
 * A LinearLayout whose RadioButtons may sit at any depth inside nested child layouts and still act
 * as one single-choice group. Each added child subtree is walked by bindRadioButtons, which gives
 * every RadioButton an id and makes this group its checked-change listener. onCheckedChanged then
 * unchecks the previously checked button by id and reports the new id. checkedId is the shared
 * state, and only buttons present in a subtree at the moment it is added are bound.
 */
package com.fenbefen.QianBH.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可以多行排列的RadioGroup：子布局任意层级里的RadioButton互斥选中
 */
public class MultiRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Id of the currently checked button, or View.NO_ID while none has been checked; unchecked
     * events never reset it.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while this group unchecks a button itself, so the callback that results is ignored.
     */
    private boolean protectFromCheckedChange;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every ViewGroup.addView overload, including the one used when inflating from XML, ends
        // up here. Binding runs after super.addView, so the child is already attached.
        bindRadioButtons(child);
    }

    private void bindRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // checkedId and the later findViewById lookup both depend on ids, so a button without
            // one gets a generated id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // A button that is already checked when added takes over. For example, if button 5 was
            // checked and an added button 9 is checked, 5 is unchecked and checkedId becomes 9. No
            // listener call happens here.
            if (button.isChecked()) {
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(this);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindRadioButtons(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events carry no new selection, so only changes to checked are handled.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        // A re-check of the same id skips the uncheck and just reports that id again.
        if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
            setCheckedStateForView(checkedId, false);
        }
        checkedId = buttonView.getId();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    /**
     * Looks the id up anywhere in this group's subtree. The guard keeps the nested callback from
     * running the selection logic.
     */
    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiRadioGroup group, int checkedId);
    }
}
