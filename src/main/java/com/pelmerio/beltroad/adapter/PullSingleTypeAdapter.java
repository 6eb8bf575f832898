/*
 * Lets a PullRecyclerView show rows of one layout. The constructor builds the inner
 * SingleTypeAdapter, and set, addAll and setPresenter pass straight through to it.
 */
package com.pelmerio.beltroad.adapter;

import android.content.Context;

import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.pelmerio.beltroad.widget.PullRecyclerView;

import java.util.List;

/**
 * A one-layout list for PullRecyclerView: the rows of a SingleTypeAdapter with the pull footer
 * under them.
 */
public class PullSingleTypeAdapter<T> extends PullRecyclerView.Adapter<BindingViewHolder> {

    public PullSingleTypeAdapter(Context context, int layoutRes) {
        super(new SingleTypeAdapter<T>(context, layoutRes));
    }

    @SuppressWarnings("unchecked")
    private SingleTypeAdapter<T> rows() {
        // The cast holds as long as the adapter handed to super in the constructor is the one
        // returned here.
        return (SingleTypeAdapter<T>) getRecyclerViewAdapter();
    }

    public void set(List<T> list) {
        rows().set(list);
    }

    public void addAll(List<T> list) {
        rows().addAll(list);
    }

    public void setPresenter(BaseViewAdapter.Presenter presenter) {
        rows().setPresenter(presenter);
    }
}
