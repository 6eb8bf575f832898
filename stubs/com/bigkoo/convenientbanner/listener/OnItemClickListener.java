/*
 * Stand-in for ConvenientBanner (not served here).
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
