/*
 * A RecyclerView that declines single-pointer touch events and consumes multi-pointer ones after
 * stopping its parent from intercepting them.
 */
package com.fenbefen.QianBH.views;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TouchRecyclerView extends RecyclerView
{
    public TouchRecyclerView(@NonNull Context context)
    {
        super(context);
    }

    // Single-finger touches are passed on; multi-touch is kept from the parent.
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(event.getPointerCount()==1)
        {
           return false;
        }
        else
        {
            // This request covers the current gesture, and returning true keeps its later events
            // coming here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
