/*
 * Builds a horizontal row of equally wide tab TextViews, each with its icon above its title, and a
 * click on a tab selects it by its position.
 */
package com.solneto.wordeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * The main screen's tab bar: one item per addItem, exactly one selected, the listener told of
 * each selection.
 */
public class BottomBar extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(View item, int index);
    }

    private OnItemSelectedListener listener;
    /**
     * -1 means no tab is selected until setSelectedIndex first runs.
     */
    private int selectedIndex = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(String title, @DrawableRes int icon) {
        TextView item = new TextView(getContext());
        // The index is read before addView, so the first item gets 0, the second gets 1, and so
        // on.
        int index = getChildCount();
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        item.setOnClickListener(v -> setSelectedIndex(index));
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // setSelected updates the view's selected state for state-based drawables, and the
            // text colour is switched alongside it.
            item.setSelected(i == index);
            ((TextView) item).setTextColor(i == index ? 0xFF2B6DE5 : 0xFF666666);
        }
        // The listener also fires when the same tab is chosen again. An index outside the children
        // leaves every tab unselected and passes a null view.
        if (listener != null) listener.onItemSelected(getChildAt(index), index);
    }
}
