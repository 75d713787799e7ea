/*
 * Shows a dialog asking whether to finish a book's rent and passes the view model's outcome back
 * to the host screen. Dagger injects the dependencies in onAttach, the view model is created in
 * onCreateView and bound to the layout under two variables, and the book id from the arguments is
 * handed to the view model on each onStart. Three one-shot events then drive the result: the read
 * event gives the id to the shared reader object, cancel dismisses the dialog, and finish closes
 * the whole activity.
 */
package com.solranex.ui.rent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.databinding.DialogFinishRentBinding
import androidx.fragment.app.DialogFragment
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.reader.viewObject.BookReaderVO
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FinishRentDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ActionRelay

    @Inject
    lateinit var legacyBookReaderViewObject: BookReaderVO

    private lateinit var viewModel: FinishRentDialogViewModel

    private lateinit var binding: DialogFinishRentBinding

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView, which needs viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        return DialogFinishRentBinding.inflate(inflater, container, false).apply {
            viewState = this@FinishRentDialogFragment.viewModel
            viewModel = this@FinishRentDialogFragment.viewModel
            lifecycleOwner = this@FinishRentDialogFragment
            binding = this
            // These observers use the fragment itself as lifecycle owner, not the view's
            // lifecycle.
            this@FinishRentDialogFragment.viewModel.readBookEvent.observe(this@FinishRentDialogFragment, EventObserver { bookId ->
                legacyBookReaderViewObject.setBookId(bookId.toInt())
            })

            this@FinishRentDialogFragment.viewModel.cancelEvent.observe(this@FinishRentDialogFragment, EventObserver {
                dismissDialog()
            })

            this@FinishRentDialogFragment.viewModel.finishEvent.observe(this@FinishRentDialogFragment, EventObserver {
                finishActivity()
            })
        }.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground always closes the dialog, and allowing state loss keeps this from
        // failing once state has been saved.
        dismissDialog()
    }

    override fun onStart() {
        super.onStart()
        // requireNotNull throws if the fragment was built without arguments, so it must be created
        // through newInstance; this runs again every time the dialog restarts.
        viewModel.setBookId( requireNotNull(arguments).getString(KEY_BOOK_ID))
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_BOOK_ID = "BOOK_ID"

        @JvmStatic
        fun newInstance(bookId: String) = FinishRentDialogFragment().apply {
            val args = Bundle()
            args.putString(KEY_BOOK_ID, bookId)
            arguments = args
        }
    }
}
