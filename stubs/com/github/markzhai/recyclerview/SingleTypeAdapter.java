/*
 * Stand-in for markzhai's databinding RecyclerView adapters (not served here): every row uses
 * one layout.
 */
package com.github.markzhai.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import java.util.List;

public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {
    protected int mLayoutRes;

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }

    public void add(T viewModel) {
        mCollection.add(viewModel);
        notifyDataSetChanged();
    }

    public void set(List<T> viewModels) {
        mCollection.clear();
        addAll(viewModels);
    }

    public void addAll(List<T> viewModels) {
        if (viewModels != null) {
            mCollection.addAll(viewModels);
        }
        notifyDataSetChanged();
    }
}
