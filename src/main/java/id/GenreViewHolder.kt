package id

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solranex.model.Genre

class GenreViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(genre: Genre, listener: GenreClickListener) {
        // Generated binding variable ids for the genre and its click listener
        binding.setVariable(112, genre)
        binding.setVariable(163, listener)
        // Binds immediately so a recycled row never draws with the previous genre's values.
        binding.executePendingBindings()
    }
}
