/*
 * Callbacks for a tap or a long press on a list item at a given position.
 */
package com.fenbefen.QianBH.base;

import android.view.View;

public interface OnRecyclerViewClickListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
