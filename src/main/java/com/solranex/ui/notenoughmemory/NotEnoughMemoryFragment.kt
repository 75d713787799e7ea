/*
 * Dialog fragment for a download that does not fit in free storage. It binds its view model to the
 * layout and closes itself whenever the model posts a dismiss event.
 */
package com.solranex.ui.notenoughmemory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogNotEnoughMemoryBinding
import app.state.EventObserver
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Tells that a download does not fit into the free storage.
 */
class NotEnoughMemoryFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NotEnoughMemoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotEnoughMemoryViewModel::class.java)
        val binding = DialogNotEnoughMemoryBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer is tied to the view lifecycle, it is removed when the dialog's view
        // is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
    }

    class Factory {
        fun create(): NotEnoughMemoryFragment = NotEnoughMemoryFragment()
    }

    /**
     * newInstance goes through the shared factory and returns a new fragment on each call.
     */
    companion object {
        @JvmField
        val factory = Factory()

        @JvmStatic
        fun newInstance(): NotEnoughMemoryFragment = factory.create()
    }
}
