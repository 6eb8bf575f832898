/*
 * Stand-in for markzhai's databinding RecyclerView adapters (not served here): each row's view
 * type picks its layout.
 */
package com.github.markzhai.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends BaseViewAdapter<Object> {
    protected final List<Integer> mCollectionViewType = new ArrayList<>();
    private final SparseIntArray mItemTypeToLayoutMap = new SparseIntArray();

    public interface MultiViewTyper {
        int getViewType(Object item);
    }

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    public void addViewTypeToLayoutMap(Integer viewType, Integer layoutRes) {
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    @Override
    public int getItemViewType(int position) {
        return mCollectionViewType.get(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mItemTypeToLayoutMap.get(viewType), parent, false));
    }

    public void set(List viewModels, MultiViewTyper viewTyper) {
        mCollection.clear();
        mCollectionViewType.clear();
        for (Object viewModel : viewModels) {
            mCollection.add(viewModel);
            mCollectionViewType.add(viewTyper.getViewType(viewModel));
        }
        notifyDataSetChanged();
    }

    public void add(int position, Object viewModel, int viewType) {
        mCollection.add(position, viewModel);
        mCollectionViewType.add(position, viewType);
        // Refreshes the whole list, where the library's adapter notifies only the inserted
        // position, so no insert animation runs here.
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mCollectionViewType.clear();
        super.clear();
    }
}
