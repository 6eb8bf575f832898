/*
 * Adds paged loading to a RecyclerView. Any adapter set on it is wrapped, unless it is already an
 * Adapter, so that one footer row follows the items; the footer shows a loading view or an end
 * view and can be hidden. While scrolling down, once the last visible position comes within
 * remainCount of the end, Adapter.onLoad marks loading and calls the OnPullListener. No further
 * load starts until setLoading(false) is called. The layout manager must be a LinearLayoutManager
 * or a subclass of it.
 */
package com.pelmerio.beltroad.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.PullSingleTypeAdapter;

public class PullRecyclerView extends RecyclerView {

    private Adapter pullAdapter;
    /**
     * Threshold in positions, counted against an item count that includes the footer.
     */
    private int remainCount = 3;
    private OnPullListener onPullListener;

    public PullRecyclerView(Context context) {
        super(context);
        init();
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // An Adapter is used as given; a PullSingleTypeAdapter also resets remainCount to 3,
        // undoing an earlier setRemainCount.
        if (adapter instanceof Adapter) {
            pullAdapter = (Adapter) adapter;
            if (adapter instanceof PullSingleTypeAdapter) {
                remainCount = 3;
            }
        } else {
            pullAdapter = new PullRecyclerView.Adapter(adapter);
        }
        // The listener is copied onto each new adapter, so setOnPullListener works whether it is
        // called before or after setAdapter.
        pullAdapter.setOnPullListener(onPullListener);
        super.setAdapter(pullAdapter);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The attached adapter, footer included, as the layout manager counts it; null before
        // setAdapter.
        return pullAdapter;
    }

    public Adapter getPullAdapter() {
        return pullAdapter;
    }

    private void init() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 20 items plus the footer give 21; a last visible position of 18 leaves
                // 3, which with remainCount 3 and dy above 0 starts a load. Upward or purely
                // horizontal scrolls never do.
                int lastVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                if (getLayoutManager().getItemCount() - lastVisibleItemPosition <= remainCount && dy > 0) {
                    // isLoading stays true after onLoad until the caller clears it, so a run of
                    // scroll events starts only one load.
                    if (pullAdapter != null && !pullAdapter.isLoading()) {
                        pullAdapter.onLoad();
                    }
                }
            }
        });
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void showLoadView() {
        if (pullAdapter != null) {
            pullAdapter.showLoadView();
        }
    }

    public void showEndView() {
        if (pullAdapter != null) {
            pullAdapter.showEndView();
        }
    }

    public void hideBottomView() {
        if (pullAdapter != null) {
            pullAdapter.hideBottomView();
        }
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
        if (pullAdapter != null) {
            pullAdapter.setOnPullListener(onPullListener);
        }
    }

    public void setLoading(boolean isLoading) {
        if (pullAdapter != null) {
            pullAdapter.setLoading(isLoading);
        }
    }

    /**
     * Wrapping adapter that puts the footer at position getPullItemCount. When it is built with
     * the no-argument constructor, a subclass must override the getPull* and onPull* methods,
     * because their defaults call the wrapped adapter.
     */
    public static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * View type of the footer; the wrapped adapter's own view types must differ from it.
         */
        public static final int BOTTOM_TYPE = 10086;
        public static final int DEFAULT_TYPE = -10086;
        public LinearLayout bottomLayout;
        private OnPullListener onPullListener;
        private RecyclerView.Adapter<VH> recyclerViewAdapter;
        /**
         * Stays -1 until showEndView sets 0 or showLoadView sets 1; a footer created at -1 is
         * empty.
         */
        private int bottomType = -1;
        private View loadingView, endView;
        /**
         * showBottom starts true, so an empty footer row exists before any show call.
         */
        private boolean showBottom = true, isLoading;

        public Adapter() {
        }

        public Adapter(RecyclerView.Adapter<VH> adapter) {
            this.recyclerViewAdapter = adapter;
            // Changes notified on the wrapped adapter reach the list through this one. The footer
            // comes after the wrapped items, so their positions are the same here.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == BOTTOM_TYPE) {
                // A new footer replaces bottomLayout. Later show*View calls swap content only in
                // the most recently created footer, so the cached views leave the old one first.
                if (bottomLayout != null) {
                    bottomLayout.removeAllViews();
                }
                bottomLayout = new LinearLayout(parent.getContext());
                bottomLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (bottomType == 0) {
                    bottomLayout.addView(getEndView());
                } else if (bottomType == 1) {
                    bottomLayout.addView(getLoadingView());
                }
                return (VH) new RecyclerView.ViewHolder(bottomLayout) {
                };
            }
            return onPullCreateViewHolder(parent, viewType);
        }

        public VH onPullCreateViewHolder(ViewGroup parent, int viewType) {
            return recyclerViewAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(VH holder, int position) {
            // The footer position is skipped; its content is managed by the show methods, not by
            // binding.
            if (position < getPullItemCount()) {
                onPullBindViewHolder(holder, position);
            }
        }

        public void onPullBindViewHolder(VH holder, int position) {
            recyclerViewAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public final int getItemViewType(int position) {
            if (position == getPullItemCount()) {
                return BOTTOM_TYPE;
            }
            return getPullItemViewType(position);
        }

        public int getPullItemViewType(int position) {
            return recyclerViewAdapter.getItemViewType(position);
        }

        @Override
        public final int getItemCount() {
            // A shown footer adds one row, so 20 items give 21.
            if (showBottom) {
                return getPullItemCount() + 1;
            } else {
                return getPullItemCount();
            }
        }

        public int getPullItemCount() {
            return recyclerViewAdapter.getItemCount();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerView.getLayoutManager();

            // The pool limit for view type 0 is raised to 10 when fewer than 10 holders of that
            // type are currently pooled.
            int cacheSize = recyclerView.getRecycledViewPool().getRecycledViewCount(0);
            if (cacheSize < 10) {
                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
            }
        }

        public void setOnPullListener(OnPullListener onPullListener) {
            this.onPullListener = onPullListener;
        }

        public RecyclerView.Adapter<VH> getRecyclerViewAdapter() {
            return recyclerViewAdapter;
        }

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public void showEndView() {
            // Content is swapped only when it differs, and only in an existing footer. bottomType
            // is recorded so that a footer created later starts with the end view, and the footer
            // row is then re-inserted if it was hidden.
            if (bottomLayout != null && bottomType != 0) {
                bottomLayout.removeAllViews();
                bottomLayout.addView(getEndView());
            }
            bottomType = 0;
            showBottomView();
        }

        public void showLoadView() {
            // Same steps as showEndView, with the loading view and type 1.
            if (bottomLayout != null && bottomType != 1) {
                bottomLayout.removeAllViews();
                bottomLayout.addView(getLoadingView());
            }
            bottomType = 1;
            showBottomView();
        }

        protected View getEndView() {
            // Inflated once and then reused by every footer. It takes its context from
            // bottomLayout, so bottomLayout must already exist. The padding is in pixels.
            if (endView == null) {
                endView = LayoutInflater.from(bottomLayout.getContext()).inflate(R.layout.view_footer_end, null, false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                endView.setLayoutParams(layoutParams);
                endView.setPadding(30, 30, 30, 30);
            }
            return endView;
        }

        protected View getLoadingView() {
            if (loadingView == null) {
                loadingView = LayoutInflater.from(bottomLayout.getContext()).inflate(R.layout.view_footer_loading, null, false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                loadingView.setLayoutParams(layoutParams);
                loadingView.setPadding(30, 30, 30, 30);
            }
            return loadingView;
        }

        public void hideBottomView() {
            if (showBottom) {
                showBottom = false;
                // The footer sits at index getPullItemCount, so that row is reported as removed;
                // the flag makes repeated calls do nothing.
                notifyItemRemoved(getPullItemCount());
            }
        }

        public void showBottomView() {
            if (!showBottom) {
                showBottom = true;
                notifyItemInserted(getPullItemCount());
            }
        }

        public void onLoad() {
            // Set before the listener runs, so a setLoading(false) made inside the listener is not
            // overwritten. Without that call, no later load starts.
            isLoading = true;
            if (onPullListener != null) {
                onPullListener.onLoad();
            }
        }

        public void setEndView(View endView) {
            // Replaces the cached end view. It appears only the next time the end view is added,
            // either by showEndView from another state or by a new footer.
            this.endView = endView;
        }
    }

    /**
     * Called from the scroll listener through Adapter.onLoad when the list nears its end.
     */
    public interface OnPullListener {
        void onLoad();
    }
}
