// Stand-in for Compose's detectTapGestures (minified name): a tap (click) on the scope's View
// calls onTap, then the View's own click action.
package B

import y0.B_2

object Z0 {
    @Suppress("RedundantSuspendModifier")
    suspend fun d(scope: B_2, onDoubleTap: ((Any?) -> Unit)?, onTap: (Any?) -> Unit) {
        // onDoubleTap is ignored and the function returns at once, whereas Compose's
        // detectTapGestures suspends while it watches pointer input.
        scope.view.setOnClickListener {
            onTap(null)
            scope.clickable?.invoke()
        }
    }
}
