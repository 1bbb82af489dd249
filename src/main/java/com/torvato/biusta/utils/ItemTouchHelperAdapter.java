package com.torvato.biusta.utils;

/**
 * Callbacks for moving and removing list items by position.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Metot, öğelerin yeri değiştirildiğinde çağrılmalıdır.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Öğe veya listeden kaldırma gerçekleştiğinde çağrılacak metot.
     */
    void onItemDismiss(int position);
}
