/*
 * Stand-in for Android-PickerView's OptionsPickerView: one to three linked columns; the second
 * and third follow the choice in the columns before them.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker picker1, picker2, picker3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * Only linked lists exist here; the real view also has setNPicker for unlinked columns and
     * setSelectOptions.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        invalidateDialog();
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        picker1 = newColumn(columns, null);
        picker2 = options2Items == null ? null : newColumn(columns, null);
        picker3 = options2Items == null || options3Items == null ? null : newColumn(columns, null);
        setColumn(picker1, texts(options1Items, options.label1), 0);
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateColumn2();
            }
        });
        if (picker2 != null) {
            picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateColumn3();
                }
            });
        }
        updateColumn2();
    }

    private void updateColumn2() {
        if (picker2 == null) {
            return;
        }
        setColumn(picker2, texts(item(options2Items, picker1.getValue()), options.label2),
                options.restoreItem ? 0 : picker2.getValue());
        updateColumn3();
    }

    private void updateColumn3() {
        if (picker3 == null) {
            return;
        }
        List<T> items = item(item(options3Items, picker1.getValue()), picker2.getValue());
        setColumn(picker3, texts(items, options.label3), options.restoreItem ? 0 : picker3.getValue());
    }

    private static <E> E item(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static String[] texts(List<?> items, String label) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i) + (label == null ? "" : label);
        }
        return texts;
    }

    @Override
    protected void onSubmit() {
        // The view argument is always null here, whereas the real picker passes the view that was
        // clicked.
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(picker1.getValue(),
                    picker2 == null ? 0 : picker2.getValue(), picker3 == null ? 0 : picker3.getValue(), null);
        }
    }
}
