/*
 * Base of optional callbacks for a category-grouped stream list: every method has an empty body,
 * so a subclass overrides only the hooks it needs, typed by row model T and view binding VB.
 */
package com.example.iptvsdk.ui.list_streams_categories;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Abstract listener for list stream categories
 */
public abstract class ListStreamCategoriesListener<T, VB extends ViewBinding> {

        /**
         * This bind form also receives the index of the category row holding the item.
         */
        public void bind(VB vb, T model, int position, int categoryPosition) {
        }

        public void bind(VB vb, T model, int position) {
        };

        public void positionToSelect(int position, int categoryPosition,
                        Object listStreamsCategories) {
        }

        public void attachAdapter(VB vb, RecyclerView.Adapter adapter, int categoryPosition,
                        ListStreamsCategories listStreamsCategories) {
        }
}
