/*
 * Fills a list with the collections held by the shared search view object, labelled by name, and
 * passes a tapped collection to the drawer view object to filter by it. The collections are read
 * once when the view is created, so later changes to them are not shown until the view is rebuilt.
 * No view model is used; both objects come from injection.
 */
package com.solranex.ui.home.menu.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentHomeMenuCollectionsBinding
import com.solranex.R
import com.solranex.model.dto.Collection
import com.solranex.ui.home.menu.NamedItemsAdapter
import com.solranex.viewmodel.viewObject.DrawerVO
import com.solranex.viewmodel.viewObject.SearchVO
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home menu's collections (latest, popular, best, rentals ...): a tap opens the collection.
 */
class CollectionsFragment : DaggerFragment() {

    @Inject
    lateinit var searchVO: SearchVO

    @Inject
    lateinit var drawerVO: DrawerVO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentHomeMenuCollectionsBinding>(
            inflater, R.layout.fragment_home_menu_collections, container, false
        )
        val list = binding.root.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // A null list gives an empty menu and a null name gives a blank row, so neither case
        // fails.
        list.adapter = NamedItemsAdapter<Collection>(searchVO.collection ?: emptyList(), { it.name ?: "" }) {
            drawerVO.onFilterByCollectionClick(it)
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): CollectionsFragment = CollectionsFragment()
    }
}
