/*
 * Splits a list of activity entries into up to three fixed slots for the home advert area, while
 * also keeping the full list.
 */
package com.pelmerio.beltroad.bean.home;

import com.pelmerio.beltroad.bean.Index;

import java.util.List;

public class HomeAdvert {
    List<Index.ActivityBean> list;
    Index.ActivityBean activityBean0;
    Index.ActivityBean activityBean1;
    Index.ActivityBean activityBean2;


    /**
     * The list must be non-null, and slots beyond its size stay null. For example, a two-entry
     * list fills slots 0 and 1 and leaves activityBean2 null; entries after the third are
     * reachable only through getList.
     */
    public HomeAdvert(List<Index.ActivityBean> list) {
        this.list = list;
        if (list.size() > 0) {
            activityBean0 = list.get(0);
        }
        if (list.size() > 1) {
            activityBean1 = list.get(1);
        }
        if (list.size() > 2) {
            activityBean2 = list.get(2);
        }
    }

    public List<Index.ActivityBean> getList() {
        return list;
    }

    public Index.ActivityBean getActivityBean0() {
        return activityBean0;
    }

    public Index.ActivityBean getActivityBean1() {
        return activityBean1;
    }

    public Index.ActivityBean getActivityBean2() {
        return activityBean2;
    }
}
