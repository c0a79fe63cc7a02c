package org.mitetia.phonereg;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback a view holder uses to ask its owner to start dragging it.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void startDrag(RecyclerView.ViewHolder viewHolder);

}
