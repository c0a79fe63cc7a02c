package org.mitetia.phonereg;

/**
 * One call per move, with the old and new position.
 */
public interface ItemTouchHelperAdapter {
    //資料移動的更換位置邏輯，在 Adapter 裡面實作
    void onItemMove(int fromPosition, int toPosition);

}
