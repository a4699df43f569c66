/*
 * Callback that reports a click by two indices: the outer list position and the child position
 * inside it.
 */
package com.fenbefen.QianBH.listener;

public interface ChildRecyclerItemClickListener {
    void onChildRecyclerItemClick(int rvPosition, int childPosition);
}
