package com.example.iptvsdk.common.generic_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * RecyclerView adapter whose rows come from a GenericAdapterHelper: the helper inflates the row
 * binding, fetches each item asynchronously and fills the binding with it. The item count follows
 * the helper's getTotalItems, so a count that changes later (IptvListStream pushes a new total
 * whenever a filter changes) redraws the list.
 */
public class GenericAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<GenericAdapter<T, VB>.ViewHolder> {

    private final GenericAdapterHelper<T, VB> helper;
    private int totalItems = 0;
    /**
     * RecyclerView.NO_POSITION until handleSelection is called.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private ViewAttachListener<ViewHolder> viewAttachListener;

    /**
     * Rows are inflated with the parent's context, so callers may pass the application context
     * and the rows still get the activity's theme.
     */
    public GenericAdapter(Context context, GenericAdapterHelper<T, VB> helper) {
        this.helper = helper;
        // Counts are applied on the main thread, where the RecyclerView reads them.
        helper.getTotalItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(total -> {
                    totalItems = total;
                    notifyDataSetChanged();
                }, throwable -> Log.e("GenericAdapter", "getTotalItems: ", throwable));
    }

    public void setViewAttachListener(ViewAttachListener<ViewHolder> viewAttachListener) {
        this.viewAttachListener = viewAttachListener;
    }

    /**
     * Marks the row at position as selected and the previously selected row as not selected. Both
     * rows are bound again.
     */
    public void handleSelection(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous != RecyclerView.NO_POSITION && previous != position) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(helper.createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return totalItems;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.cancelLoad();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (viewAttachListener != null) {
            viewAttachListener.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (viewAttachListener != null) {
            viewAttachListener.onViewDetachedFromWindow(holder);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final VB binding;
        private Disposable itemLoad;

        public ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A holder rebound before its previous item arrived drops that item, so a recycled row
         * never shows the model of the position it had before.
         */
        private void bind(int position) {
            cancelLoad();
            itemView.setSelected(position == selectedPosition);
            itemLoad = helper.getItem(position)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> helper.setModelToItem(binding, item, position, GenericAdapter.this),
                            throwable -> Log.e("GenericAdapter", "getItem " + position + ": ", throwable));
        }

        private void cancelLoad() {
            if (itemLoad != null) {
                itemLoad.dispose();
                itemLoad = null;
            }
        }
    }

    /**
     * Supplies the rows of a GenericAdapter. setModelToItem runs on the main thread.
     */
    public interface GenericAdapterHelper<T, VB extends ViewBinding> {
        VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

        Single<T> getItem(int position);

        Observable<Integer> getTotalItems();

        void setModelToItem(VB binding, T model, int position, GenericAdapter<T, VB> adapter);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    /**
     * ListStreamsCategories keeps one of these for its stream rows; no callback is defined yet.
     */
    public interface OnKeyClickListener<T> {
    }

    /**
     * ListStreamsCategories keeps one of these for its stream rows; no callback is defined yet.
     */
    public interface OnItemFocusListener<T> {
    }

    public interface ViewAttachListener<VH> {
        void onViewAttachedToWindow(VH viewHolder);

        void onViewDetachedFromWindow(VH viewHolder);
    }
}
