package com.pelmerio.beltroad.bean;

import com.pelmerio.beltroad.adapter.PullSingleTypeAdapter;

/**
 * A tab of the category page: a child category (or -1 for the whole category), its goods so far,
 * the last page loaded and whether the server has no more.
 */
public class SubjectTab {
    int cateId;
    String name;
    PullSingleTypeAdapter adapter;
    int page = 1;
    boolean end;

    public SubjectTab(int cateId, String name, PullSingleTypeAdapter adapter) {
        this.cateId = cateId;
        this.name = name;
        this.adapter = adapter;
    }

    public SubjectTab(CatesBean catesBean, PullSingleTypeAdapter adapter) {
        this(catesBean.getCate_id(), catesBean.getName(), adapter);
    }

    public int getCateId() {
        return cateId;
    }

    public String getName() {
        return name;
    }

    public PullSingleTypeAdapter getAdapter() {
        return adapter;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
