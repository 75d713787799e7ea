package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemGenreListDrawerBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.dto.Genre;
import com.solranex.viewmodel.viewObject.DrawerVO;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the genres of the drawer; each row is bound to its genre and to the drawer view object,
 * which filters the catalog by the clicked genre. Item ids are the genre ids, so the list can keep
 * stable ids.
 */
public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Inject
    DrawerVO drawerVO;

    private final List<Genre> genres;
    private LayoutInflater layoutInflater;

    public GenreAdapter(List<Genre> genres) {
        this.genres = genres;
        App.getAppComponent().injectGenreAdapter(this);
    }

    @Override
    public int getItemCount() {
        return genres != null ? genres.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        Integer id = genres.get(position).getId();
        return id != null ? id : RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        holder.binding.setGenre(genres.get(position));
        holder.binding.setDrawerVO(drawerVO);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemGenreListDrawerBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_genre_list_drawer, parent, false);
        return new GenreViewHolder(dataBinding);
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        private final ItemGenreListDrawerBinding binding;

        GenreViewHolder(ItemGenreListDrawerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
