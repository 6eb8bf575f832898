/*
 * Backs one tab of an order list. It owns a SingleTypeAdapter of OrderItem rows and exposes its
 * name and an isEmpty check for data binding. For each bound order row, the status strip is
 * rebuilt from the item's status list, with one item_order_status view per OrderStatus.
 */
package com.pelmerio.beltroad.bean;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.databinding.ItemOrderBinding;
import com.pelmerio.beltroad.databinding.ItemOrderStatusBinding;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

public class OrderTab extends BaseObservable implements Serializable,ViewEmpty {
    String name;
    SingleTypeAdapter adapter;

    /**
     * The anonymous adapter keeps the context and uses it to inflate status views at bind time.
     */
    public OrderTab(Context context, String name) {
        this.name = name;
        adapter = new SingleTypeAdapter<OrderItem>(context, R.layout.item_order) {
            @Override
            public void onBindViewHolder(BindingViewHolder holder, int position) {
                // The superclass bind sets the row's item, so it must run before binding.getItem()
                // reads that item.
                super.onBindViewHolder(holder, position);
                ItemOrderBinding binding = (ItemOrderBinding) holder.getBinding();
                OrderItem orderItem = binding.getItem();
                // Rows are recycled, so status views left from an earlier order are cleared first;
                // without this they would pile up on each rebind.
                binding.layoutStatus.removeAllViews();
                List<OrderStatus> statusList = orderItem.getStatusList();
                for (OrderStatus orderStatus : statusList) {
                    // Each status view is inflated without a parent and then added, so it is
                    // attached exactly once.
                    ItemOrderStatusBinding itemStatus = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_status, null, false);
                    itemStatus.setItem(orderStatus);
                    binding.layoutStatus.addView(itemStatus.getRoot());
                }
            }
        };
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SingleTypeAdapter getAdapter() {
        return adapter;
    }


    @Override
    @Bindable
    public boolean isEmpty() {
        // Reads the adapter's current list on each call, so the result follows whatever the
        // adapter holds at that moment.
        return adapter.getList().isEmpty();
    }
}
