/*
 * Stand-in for markzhai's databinding RecyclerView adapters (not served here): binds each item
 * and the presenter into its row's layout as the variables "item" and "presenter".
 */
package com.github.markzhai.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {
    protected final LayoutInflater mLayoutInflater;
    protected List<T> mCollection;
    protected Presenter mPresenter;

    public interface Presenter {
    }

    public BaseViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mCollection = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final Object item = mCollection.get(position);
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().setVariable(BR.presenter, getPresenter());
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public List<T> getList() {
        return mCollection;
    }

    public void clear() {
        mCollection.clear();
        notifyDataSetChanged();
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    protected Presenter getPresenter() {
        return mPresenter;
    }
}
