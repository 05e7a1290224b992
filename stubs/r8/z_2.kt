// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name.
package r8

typealias z_2 = kotlinx.coroutines.CoroutineScope
