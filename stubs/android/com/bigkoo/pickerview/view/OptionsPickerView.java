/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served here): up to
 * three linked wheels (the second lists options2.get(first), the third options3.get(first).get(second));
 * confirming hands the three chosen indexes to OnOptionsSelectListener. Items show getPickerViewText()
 * when they are IPickerViewData, else toString().
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Built on the platform NumberPicker rather than the library's WheelView. Changing the first wheel
 * refills the second and third at index 0, and a wheel whose list level is null is hidden with
 * GONE.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel3 = addWheel(null);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird(0);
            }
        });
    }

    public void setPicker(List<T> optionsItems, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = optionsItems == null ? Collections.<T>emptyList() : optionsItems;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items, 0);
        fillSecond(0);
    }

    private void fillSecond(int selected) {
        int first = wheel1.getValue();
        List<T> items = options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fill(wheel2, items, selected);
        fillThird(0);
    }

    private void fillThird(int selected) {
        int first = wheel1.getValue();
        int second = wheel2.getValue();
        List<T> items = null;
        if (options3Items != null && first < options3Items.size()) {
            List<List<T>> byFirst = options3Items.get(first);
            if (byFirst != null && second < byFirst.size()) {
                items = byFirst.get(second);
            }
        }
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(wheel3, items, selected);
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        int count = items == null ? 0 : items.size();
        // An empty or missing list becomes one blank entry, because a NumberPicker range always
        // holds at least one value.
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The displayed values are cleared before the range changes, so the old array never has to
        // cover a larger range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(Math.max(selected, 0), texts.length - 1));
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2Items == null ? 0 : wheel2.getValue(),
                    options3Items == null ? 0 : wheel3.getValue(), v);
        }
    }
}
