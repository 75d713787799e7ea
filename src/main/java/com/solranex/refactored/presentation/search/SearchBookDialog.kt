/*
 * Shows a book search dialog whose spinners and tag autocomplete are fed by a
 * SearchDialogViewModel scoped to this fragment. onCreateView creates the model and the
 * data-binding layout before onViewCreated subscribes to the model's bookGenres and tags LiveData.
 * Typing asks the model for matching tags. Choosing a tag calls searchByTag, and the search button
 * calls startSearch. Both then close the dialog, as do cancel and any pause. No result is returned
 * to the caller; the only output is the calls made on the model.
 */
package com.solranex.refactored.presentation.search

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import databinding.SearchBookBinding

class SearchBookDialog : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // Window features have to be requested before the dialog's content is set, which is
            // why this happens here rather than later. The whole setup is skipped if the dialog
            // has no window.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the windows behind it.
            // Outside taps also do not cancel the dialog.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    private lateinit var model: SearchDialogViewModel

    private lateinit var binding: SearchBookBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The injected factory is available by this point because DaggerDialogFragment injects
        // during onAttach. The model must exist before it is assigned to binding.viewModel.
        model = ViewModelProvider(this, viewModelFactory).get(SearchDialogViewModel::class.java)
        // Inflating through a cloned inflater with a ContextThemeWrapper applies R.style.AppTheme2
        // to these views, whatever the hosting activity's theme is.
        binding = SearchBookBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)), container, false)
        binding.viewModel = model
        // A lifecycle owner is required for the layout's bound LiveData expressions to update.
        // Using the view's lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the app, closes the dialog. The state-loss variant does not
        // throw if the fragment state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the full-width, content-height size
        // overrides the window's default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both spinners share one adapter built from the same genre list. A selected position in
        // either spinner is therefore an index into the same bookGenres order.
        model.bookGenres.observe(viewLifecycleOwner) { genres ->
            val adapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item,
                genres.map { it.name })
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.genreSpinner.adapter = adapter
            binding.secondGenreSpinner.adapter = adapter
        }

        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fetching starts at two characters. For example, "a" sends nothing, while "ab"
                // calls getSearchedTags("ab"), and every further keystroke sends another request.
                if ((s?.length ?: 0) > 1)
                    model.getSearchedTags(s.toString())
            }
        })
        binding.etSearchContent.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onTagSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }

        model.tags.observe(viewLifecycleOwner) { tags ->
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_dropdown_item_1line,
                tags.map { it.name })
            // The dropdown filters and appears only from the third character, one keystroke after
            // fetching begins.
            binding.etSearchContent.threshold = 3
            binding.etSearchContent.setAdapter(adapter)
        }

        binding.searchButton.setOnClickListener { onSearchClick(binding, it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onTagSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes the filtered dropdown, so the tapped name is looked up in model.tags;
        // taps are ignored while it is empty.
        val tags = model.tags.value
        if (tags.isNullOrEmpty()) return
        val tapped = parent?.getItemAtPosition(position)
        // Tags are matched by name, so with duplicate names the first match wins. A name missing
        // from the current list is ignored.
        val index = tags.indexOfFirst { it.name == tapped }
        if (index < 0) return
        model.searchByTag(index)
        dismissAllowingStateLoss()
    }

    /**
     * The spinner positions are passed as raw indexes. A spinner with no adapter or no selection
     * reports AdapterView.INVALID_POSITION, which is -1. The query text is passed untrimmed, and
     * the dialog closes straight after the call.
     */
    private fun onSearchClick(binding: SearchBookBinding, v: View) {
        model.startSearch(
            binding.etSearchQuery.text.toString(),
            binding.genreSpinner.selectedItemPosition,
            binding.secondGenreSpinner.selectedItemPosition,
            binding.filterCheckBox.isChecked
        )
        dismissAllowingStateLoss()

    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }


    companion object {

        /**
         * Creates the dialog with no arguments; all of its data comes from the injected ViewModel.
         */
        fun newInstance(): DialogFragment {
            return SearchBookDialog()
        }
    }
}
