/*
 * Sets a state's value from a top-level function, which Java callers such as ChooserLoader reach
 * as StateKt.updateState.
 */
package ui.screen

import S.X_2

fun <T> updateState(state: X_2<T>, value: T) {
    state.value = value
}
