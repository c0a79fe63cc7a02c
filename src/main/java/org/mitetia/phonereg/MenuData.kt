/*
 * Holds one menu row: title, icon resource id and action tag.
 */
package org.mitetia.phonereg

class MenuData(val title: String, val image: Int, val tag: String)
