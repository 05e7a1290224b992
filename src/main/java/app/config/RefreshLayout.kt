/*
 * A FrameLayout that turns a downward drag over its first child into a refresh. Every touch goes
 * through pull, from both onInterceptTouchEvent and onTouchEvent. A press and small moves return
 * false, so the child keeps getting them until the drag passes the slop. After a refresh fires,
 * isRefreshing blocks further pulls until the listener sets it back to false, as RefreshHandler
 * and RefreshStopper do.
 */
package app.config

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Pull-to-refresh container around one child: a downward pull while enabled, when the callback
 * says the child can't scroll up, starts refreshing and calls the listener.
 */
class RefreshLayout(context: Context) : FrameLayout(context) {
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    fun interface OnChildScrollUpCallback {
        fun canChildScrollUp(parent: RefreshLayout, child: View?): Boolean
    }

    var isRefreshing = false
    private var listener: OnRefreshListener? = null
    private var callback: OnChildScrollUpCallback? = null
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setCanChildScrollUpCallback(callback: OnChildScrollUpCallback?) {
        this.callback = callback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pull(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        pull(ev)
        return true
    }

    private fun pull(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        // Example: with a touch slop of 24 px and a press at y 100, moves up to y 124 are ignored
        // and a move to y 125 can start the refresh. Upward moves never do, since their difference
        // is negative.
        if (ev.actionMasked != MotionEvent.ACTION_MOVE || ev.y - downY <= touchSlop) return false
        if (!isEnabled || isRefreshing || callback?.canChildScrollUp(this, getChildAt(0)) == true) return false
        // Set before the listener runs, so a listener that clears it at once leaves the layout
        // ready for the next pull.
        isRefreshing = true
        listener?.onRefresh()
        return true
    }
}
