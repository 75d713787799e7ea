/*
 * Shows genres in a RecyclerView list, diffed by GenreDiffCallback. getItemViewType returns a
 * layout id, home_genres_item for parent genres and home_genres_subitem otherwise, which
 * onCreateViewHolder inflates through data binding and wraps in GenreViewHolder; binding passes
 * each genre together with the shared listener.
 */
package id

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.solranex.R
import com.solranex.model.Genre

class GenreAdapter(private val listener: GenreClickListener) :
    ListAdapter<Genre, GenreViewHolder>(GenreDiffCallback) {

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        ).run(::GenreViewHolder)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isParent) R.layout.home_genres_item
        else R.layout.home_genres_subitem
}
