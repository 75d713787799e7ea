/*
 * Shows a three-option dialog over the book details screen and passes the tapped option to the
 * parent fragment. The layout is inflated with AppTheme2 through a cloned inflater. Click handlers
 * are set once the view exists. Each handler calls one BookDetailsCallback method on the parent
 * and then dismisses the dialog.
 */
package com.solranex.ui.bookdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import app.databinding.DialogBookDetailsOptionsBinding
import com.solranex.R
import dagger.android.support.DaggerDialogFragment

class ActionsDialogFragment : DaggerDialogFragment() {

    private lateinit var binding: DialogBookDetailsOptionsBinding

    companion object {
        fun newInstance(): DialogFragment = ActionsDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.AppTheme2)
        val cloneInflater = inflater.cloneInContext(contextThemeWrapper)
        binding = DialogBookDetailsOptionsBinding.inflate(cloneInflater, container, false)
        // Lets LiveData expressions in the layout observe with the view's lifecycle, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows map to callbacks as follows: thirdLayout leads to onClose, secondLayout to
        // onOpen, and firstLayout to onRefresh.
        binding.thirdLayout.setOnClickListener(::onFirstActionClick)
        binding.secondLayout.setOnClickListener(::onSecondActionClick)
        binding.firstLayout.setOnClickListener(::onThirdActionClick)
    }

    private fun onFirstActionClick(view: View) {
        // If the parent is absent or does not implement BookDetailsCallback, nothing is called but
        // the dialog still dismisses. dismissAllowingStateLoss lets the dismissal go ahead even
        // after the state has been saved.
        val callback = parentFragment as? BookDetailsCallback
        callback?.onClose()
        dismissAllowingStateLoss()
    }

    private fun onSecondActionClick(view: View) {
        val callback = parentFragment as? BookDetailsCallback
        callback?.onOpen()
        dismissAllowingStateLoss()
    }

    private fun onThirdActionClick(view: View) {
        val callback = parentFragment as? BookDetailsCallback
        callback?.onRefresh()
        dismissAllowingStateLoss()
    }
}
