/*
 * ListAdapter treats genres with equal ids as one row and rebinds it when equals reports any
 * change.
 */
package id

import androidx.recyclerview.widget.DiffUtil
import com.solranex.model.Genre

object GenreDiffCallback : DiffUtil.ItemCallback<Genre>() {
    override fun areItemsTheSame(oldItem: Genre, newItem: Genre): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Genre, newItem: Genre): Boolean =
        oldItem == newItem
}
