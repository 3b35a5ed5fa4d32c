package com.example.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small working replacement for the outside pull-to-refresh RecyclerView, with no header or
 * footer views. A drag down of 50dp or more that starts with the list at its top calls
 * onRefresh; scrolling down to the end (or a drag up of 50dp at the end) calls onLoadMore
 * when load-more is enabled. Neither is called again until refreshComplete ends the current one.
 */
public class XRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private LoadingListener mLoadingListener;
    // True from onRefresh or onLoadMore until refreshComplete.
    private boolean busy;
    private float downY;
    private boolean downAtTop;
    private final float pullDistance;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 50 * context.getResources().getDisplayMetrics().density;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * Ends a refresh or a load-more.
     */
    public void refreshComplete() {
        busy = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtTop = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= pullDistance && downAtTop && pullRefreshEnabled && !busy && mLoadingListener != null) {
                busy = true;
                mLoadingListener.onRefresh();
            } else if (dy <= -pullDistance && !canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        if (loadingMoreEnabled && !busy && mLoadingListener != null) {
            busy = true;
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
