/*
 * Shows a dialog that offers temporary access to a book and, when the user confirms, asks the
 * injected purchase view object to buy it. newInstance puts the book id and a days string into the
 * arguments. onCreate injects legacyPurchaseViewObject before the view exists, so it is ready when
 * a callback fires. onCreateView shows the days string as the dialog text and hands the fragment
 * to the layout as its listener. Both callbacks call the activity's onBackPressed.
 */
package com.solranex.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogBookDetailsTemporaryAccessBinding
import base.BaseDialogFragment
import com.solranex.App
import com.solranex.viewmodel.viewObject.PurchaseVO
import javax.inject.Inject
import promocode.PromoCodeDialogListener

class BookDetailsBuyTemporaryAccessDialogFragment : BaseDialogFragment(), PromoCodeDialogListener {

    @Inject
    lateinit var legacyPurchaseViewObject: PurchaseVO

    override fun onDismissed() {
        requireActivity().onBackPressed()
    }

    override fun onActionClicked() {
        requireActivity().onBackPressed()

        // The purchase starts only when a book id argument is present; without one, the back press
        // still happens but nothing is bought.
        arguments?.getString(ARGUMENT_BOOK_ID)?.let { bookId ->
            legacyPurchaseViewObject.buyTemporaryAccess(bookId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogBookDetailsTemporaryAccessBinding.inflate(inflater, container, false).apply {
            text = arguments?.getString(ARGUMENT_DAYS)
            // Binds this fragment as the layout's bookAccess variable so the layout can call
            // onDismissed and onActionClicked.
            bookAccess = this@BookDetailsBuyTemporaryAccessDialogFragment
        }.root
    }

    companion object {
        private const val ARGUMENT_BOOK_ID = "arg-book-id"
        private const val ARGUMENT_DAYS = "arg-days"

        @JvmStatic
        fun newInstance(bookId: String, days: String): BookDetailsBuyTemporaryAccessDialogFragment {
            return BookDetailsBuyTemporaryAccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_BOOK_ID, bookId)
                    putString(ARGUMENT_DAYS, days)
                }
            }
        }
    }
}
