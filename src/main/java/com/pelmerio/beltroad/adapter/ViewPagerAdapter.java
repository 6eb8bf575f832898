/*
 * Shows a list of ready-made views as ViewPager pages. Each page's key object is the view itself,
 * and titles come from an optional second list matched by index.
 */
package com.pelmerio.beltroad.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of views, with optional titles. The list is shared: views added to it show after
 * notifyDataSetChanged.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;
    private List<String> titleList;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public ViewPagerAdapter setTitleList(List<String> titleList) {
        this.titleList = titleList;
        return this;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so it is first detached from any earlier container.
        // Without this, addView would throw an IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns no title when no titles were set or the title list is shorter. For example,
        // three views and two titles give page 2 a null title.
        return titleList == null || position >= titleList.size() ? null : titleList.get(position);
    }
}
