/*
 * Shows a transparent, undimmed notice about new audio for a book, placed below the action bar.
 * The book id travels through the arguments set in newInstance. Once the activity is created, the
 * id is handed to the ViewModel, which records that the notice was shown. The bound layout is
 * wrapped in a FrameLayout that adds margins, and the ViewModel's close event dismisses the
 * dialog.
 */
package com.solranex.ui.audionew

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.NewAudioNoticeBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class NewAudioNoticeDialogFragment : DaggerDialogFragment() {

    private lateinit var newAudioNoticeViewModel: NewAudioNoticeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                // With no dimming and a transparent background, the screen behind stays visible
                // and only the wrapped layout draws.
                setDimAmount(0f)
                attributes = attributes.apply {
                    // Anchors the window at the top; the top margin from wrapInContentLayout then
                    // pushes the card below the action bar.
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                }
                setBackgroundDrawableResource(android.R.color.transparent)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        newAudioNoticeViewModel =
            ViewModelProvider(this, viewModelFactory)[NewAudioNoticeViewModel::class.java]

        val wrappedInflater = inflater.cloneInContext(
            ContextThemeWrapper(
                requireActivity(),
                R.style.AppTheme2
            )
        )
        val bookContainer = NewAudioNoticeBinding.inflate(wrappedInflater, container, false).apply {
            viewModel = newAudioNoticeViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return wrapInContentLayout(bookContainer.root)
    }

    /**
     * Builds a transparent wrapper so that margins can be applied inside the dialog window. If the
     * theme does not resolve actionBarSize, no margins are set and the content sits flush at the
     * top.
     */
    private fun wrapInContentLayout(containerView: View): View {
        val wrapperContainer = FrameLayout(requireContext()).apply {}
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val typedValue = TypedValue()
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            // Converts the dimension attribute to pixels: a 56dp action bar at density 3 gives 168
            // px, and margin_normal is added to that for the top margin.
            val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                wrapperContainer.resources.displayMetrics
            )
            params.apply {
                topMargin =
                    actionBarHeight + wrapperContainer.resources.getDimensionPixelSize(R.dimen.margin_normal)
                leftMargin = wrapperContainer.resources.getDimensionPixelSize(R.dimen.margin_normal)
                rightMargin =
                    wrapperContainer.resources.getDimensionPixelSize(R.dimen.margin_normal)
            }
        }

        wrapperContainer.addView(containerView, params)
        wrapperContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        return wrapperContainer
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireNotNull throws when the fragment has no arguments; a missing key gives getInt's
        // default of 0.
        val bookId = requireNotNull(arguments).getInt(BOOK_ID_KEY)
        newAudioNoticeViewModel.setBookId(bookId)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Repeats the onStart sizing each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newAudioNoticeViewModel.getCloseEvent().observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
    }

    companion object {

        private const val BOOK_ID_KEY = "book_id"

        @JvmStatic
        fun newInstance(bookId: Int): DialogFragment {
            val bundle = Bundle()
            bundle.putInt(BOOK_ID_KEY, bookId)
            val fragment = NewAudioNoticeDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
