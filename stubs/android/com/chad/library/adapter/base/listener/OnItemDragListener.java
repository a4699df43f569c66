/*
 * Stand-in for com.chad.library.adapter.base.listener.OnItemDragListener of BRVAH 2.9 (not served here):
 * told when a row drag of a BaseItemDraggableAdapter starts, moves and ends (positions in getData()).
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
