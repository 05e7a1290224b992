/*
 * Draws content through one of two bodies picked by id: a nonzero id emits a fill-size layout node
 * holding a view that a WebViewProvider factory builds, while zero draws the header drawable
 * tinted with the color string in colorState. Both bodies cast p1 to q_2 and p2 to a Number. Both
 * call composer.N() and build nothing when p2 masked with 0xb equals 2 and composer.y() is true.
 */
package app.webview.compose

import C0.F_2
import S.X_2
import S.i0_2
import S.q_2
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.FillElement
import app.webview.R
import e7.H_2
import m0.J_2

class ColoredBoxContent(
    val colorState: X_2<*>,
    val id: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?) {
        if (id != 0) {
            val composer = p1 as q_2
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                composer.N()
            } else {
                // Box filling the available space that hosts the WebView
                val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val measurePolicy: F_2 = E.m_2.e(f0.a.p, false)
                val compositeKeyHash = composer.P
                val localMap: i0_2 = composer.n()
                val materializedModifier: f0.l_2 = f0.m_2.d(composer, modifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is S.e_2) {
                    S.d_2.I()
                    throw NullPointerException()
                }
                composer.W()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.f0()
                }
                S.d_2.U(composer, E0.i_2.e, measurePolicy)
                S.d_2.U(composer, E0.i_2.d, localMap)
                val setCompositeKeyHash = E0.i_2.f
                // composer.O forces the compositeKeyHash write; otherwise it runs only when
                // composer.I() no longer matches the hash read earlier.
                if (composer.O || composer.I() != compositeKeyHash) {
                    y.a.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                S.d_2.U(composer, E0.i_2.c, materializedModifier)
                composer.S(-1485604303)
                // Only when composer.I() returns the S.m_2.a sentinel is a new WebViewProvider
                // made and stored through composer.c0, so later passes reuse the stored factory.
                // Id 3 falls to WebViewProvider's else branch, which returns colorState.value cast
                // to WebView?.
                var factory = composer.I()
                if (factory === S.m_2.a) {
                    factory = WebViewProvider(colorState, 3)
                    composer.c0(factory)
                }
                val viewFactory = factory as (Context) -> View
                composer.q(false)
                androidx.compose.ui.viewinterop.a.a(viewFactory, modifier, null, composer, 54, 4)
                composer.q(true)
            }
        } else {
            val composer = p1 as q_2
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                composer.N()
            } else {
                val painter: r0.b_2 = H_2.J(R.drawable.header, composer, 6)
                val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                // A null or non-String colorState.value fails the cast, and a string that
                // Color.parseColor cannot read throws IllegalArgumentException. On API 29 and
                // later the tint filter comes from m0.m_2.a_2.a; older versions build a
                // PorterDuffColorFilter from the converted color.
                val color = J_2.b(Color.parseColor(colorState.value as String))
                a7.a.d(
                    painter,
                    null,
                    modifier,
                    null,
                    null,
                    0.0f,
                    m0.l_2(
                        color,
                        5,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) m0.m_2.a_2.a(color, 5)
                        else PorterDuffColorFilter(J_2.E(color), J_2.G(5))
                    ),
                    composer,
                    440,
                    56
                )
            }
        }
    }
}
