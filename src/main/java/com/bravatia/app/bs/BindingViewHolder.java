/*
 * A RecyclerView view holder that stores the binding whose root it was built from. Adapters can
 * reach the typed views through getBinding() instead of looking them up again.
 */
package com.bravatia.app.bs;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
