/*
 * RecyclerView holder that makes the whole row clickable and forwards taps to an
 * AdapterView.OnItemClickListener, with chainable helpers that set text, color, image or
 * visibility on a child found by id. The constructor registers the holder as the row's click
 * listener and, for rows without a background, applies the theme's selectableItemBackground.
 * onClick prefers the live adapter position and falls back to one supplied through setPosition.
 */
package com.bravatia.app.ui.adapter.adapter;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final AdapterView.OnItemClickListener mListener;
    /**
     * -1 means no position has been set; onClick only uses values above -1.
     */
    private int mPosition = -1;

    public SmartViewHolder(View view, AdapterView.OnItemClickListener onItemClickListener) {
        super(view);
        this.mListener = onItemClickListener;
        view.setOnClickListener(this);
        if (view.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = view.getContext().getTheme();
            // Padding is saved first and reapplied after the background is set, because setting a
            // background drawable can replace the view's padding with the drawable's own.
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                view.setBackgroundResource(typedValue.resourceId);
            }
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public void onClick(View view) {
        if (this.mListener != null) {
            // getAdapterPosition is negative while the holder is not bound to a position; then the
            // position from setPosition is used, and if neither exists the tap is ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition >= 0) {
                // The AdapterView argument is always null, so listeners must not use their parent
                // parameter.
                this.mListener.onItemClick(null, view, adapterPosition, getItemId());
            } else if (this.mPosition > -1) {
                this.mListener.onItemClick(null, view, this.mPosition, getItemId());
            }
        }
    }

    private View findViewById(int id) {
        // An id of 0 targets the row view itself, e.g. text(0, "Hi") sets the text of itemView
        // when it is a TextView.
        return id == 0 ? this.itemView : this.itemView.findViewById(id);
    }

    /**
     * Each helper does nothing when the view is missing or of the wrong type, and returns this so
     * calls can be chained.
     */
    public SmartViewHolder text(int id, CharSequence charSequence) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(charSequence);
        }
        return this;
    }

    public SmartViewHolder text(int id, int textRes) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(textRes);
        }
        return this;
    }

    /**
     * colorRes is a color resource id resolved through ContextCompat, not a packed color value.
     */
    public SmartViewHolder textColorId(int id, int colorRes) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        return this;
    }

    public SmartViewHolder image(int id, int imageRes) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageRes);
        }
        return this;
    }

    public SmartViewHolder gone(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public SmartViewHolder visible(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
