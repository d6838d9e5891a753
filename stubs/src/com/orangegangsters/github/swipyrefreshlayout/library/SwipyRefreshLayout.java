// Small replacement for the swipyrefreshlayout library's SwipyRefreshLayout (not served): pulling its child on past the top or the bottom starts a refresh, and the listener hears from which side.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipyRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float pullDistance;
    private final ProgressBar progress;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private SwipyRefreshLayoutDirection pulling;

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /**
     * Reads no attributes, so both ends always start a refresh, where the library follows its
     * srl_direction attribute.
     */
    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * getResources().getDisplayMetrics().density;
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progress.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void track(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = null;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getChildAt(0);
                if (pulling != null || refreshing || content == progress) break;
                if (dy > touchSlop && !content.canScrollVertically(-1)) pulling = SwipyRefreshLayoutDirection.TOP;
                else if (dy < -touchSlop && !content.canScrollVertically(1)) pulling = SwipyRefreshLayoutDirection.BOTTOM;
                break;
            case MotionEvent.ACTION_UP:
                // The spinner appears only once a pull ends past the distance, whereas the
                // library's circle follows the finger during the pull.
                if (pulling != null && (pulling == SwipyRefreshLayoutDirection.TOP ? dy : -dy) > pullDistance) {
                    ((LayoutParams) progress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL
                            | (pulling == SwipyRefreshLayoutDirection.TOP ? Gravity.TOP : Gravity.BOTTOM);
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh(pulling);
                }
                pulling = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = null;
                break;
        }
    }
}
