/*
 * Holds an optional list of possibly null regex rules, serialized by kotlinx.serialization.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class RegexInternalExternalConfig(val rules: List<RegexRule?>? = null) {
    override fun toString(): String = "RegexInternalExternal(rules=$rules)"
}
