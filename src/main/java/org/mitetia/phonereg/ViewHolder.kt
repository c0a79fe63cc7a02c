/*
 * Holds one menu item row for a RecyclerView, exposing the icon and title views from its binding.
 */
package org.mitetia.phonereg

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.mitetia.phonereg.databinding.MainMenu2018ItemBinding

class ViewHolder(private val binding : MainMenu2018ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val ivIcon: ImageView = binding.ivIcon
    val itemTitle: TextView = binding.tvTitle
}
