/*
 * Declares two no-argument callbacks, onItemSelected and onItemClear, for a view holder to
 * implement.
 */
package com.torvato.biusta.utils;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
