/*
 * Fills a list with the root genres from the shared search view object, labelled by name, and
 * passes a tapped genre to the drawer view object to filter the catalog. The genres are read once
 * each time the view is created, so a list loaded later appears only when the view is rebuilt. The
 * fragment keeps no state; both objects come from injection.
 */
package com.solranex.ui.home.menu.genres

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentHomeMenuGenresBinding
import com.solranex.R
import com.solranex.model.dto.Genre
import com.solranex.ui.home.menu.NamedItemsAdapter
import com.solranex.viewmodel.viewObject.DrawerVO
import com.solranex.viewmodel.viewObject.SearchVO
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home menu's genres: a tap opens the catalog filtered by that genre.
 */
class GenresFragment : DaggerFragment() {

    @Inject
    lateinit var searchVO: SearchVO

    @Inject
    lateinit var drawerVO: DrawerVO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentHomeMenuGenresBinding>(
            inflater, R.layout.fragment_home_menu_genres, container, false
        )
        val list = binding.root.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // A null genre list gives an empty menu and a null name gives a blank row, so the screen
        // still opens when the genres are not loaded yet.
        list.adapter = NamedItemsAdapter<Genre>(searchVO.genresRoot ?: emptyList(), { it.name ?: "" }) {
            drawerVO.onFilterByGenreClick(it)
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): GenresFragment = GenresFragment()
    }
}
