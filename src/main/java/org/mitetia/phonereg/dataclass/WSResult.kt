/*
 * Pairs a web-service return value of any type with an optional message; either may be null.
 */
package org.mitetia.phonereg.dataclass

class WSResult(
    val any: Any?,
    val msg: String?,
)
