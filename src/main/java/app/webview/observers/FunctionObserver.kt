/*
 * Adapts a plain function to a LiveData Observer, so any function can be called on each change.
 */
package app.webview.observers

import androidx.lifecycle.Observer

/** Id 4: hands each observed value to its function. */
class FunctionObserver(val id: Int, val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
