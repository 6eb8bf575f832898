/*
 * Stand-in for markzhai's databinding RecyclerView adapters (not served here). The library's BR
 * is generated with the app's ids: these are the positions of "item" and "presenter" in the app's
 * DataBinderMapperImpl.
 */
package com.github.markzhai.recyclerview;

public class BR {
    public static final int item = 7;
    public static final int presenter = 15;
}
