/*
 * Base list adapter that holds its items in datas and shows each one through a binding of the
 * subclass's layout. onCreateViewHolder inflates setLayoutResId into a Holder that keeps the
 * binding. onBindViewHolder casts back to Holder and passes binding, item, holder and position to
 * the subclass's four-argument onBindViewHolder. clear and addAll change datas and refresh the
 * whole list.
 */
package com.elrolix.someone.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over datas; each row is the binding of setLayoutResId's layout.
 */
public abstract class BaseRecyclerAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> datas = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // Appends rather than replaces, so call clear first to swap the list; each call redraws
        // every row.
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), setLayoutResId(), parent, false);
        return new Holder<>(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from onCreateViewHolder.
        onBindViewHolder(((Holder<B>) holder).binding, datas.get(position), holder, position);
    }

    protected abstract int setLayoutResId();

    public abstract void onBindViewHolder(B binding, T item, RecyclerView.ViewHolder holder, int position);

    static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
