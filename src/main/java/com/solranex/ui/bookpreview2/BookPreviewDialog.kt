/*
 * Shows a book preview as a full-width dialog with no title, whose layout is bound to a
 * BookPreviewViewModel. newInstance stores the book id in the arguments. onCreateView reads it
 * back, hands it to the ViewModel and inflates the data-bound layout, then onViewCreated
 * subscribes to the ViewModel's events. Each handler dismisses the dialog, posts an ActionRelay
 * action with a numeric code, or does both.
 */
package com.solranex.ui.bookpreview2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solranex.ActionRelay
import com.solranex.R
import app.databinding.DialogBookPreviewBinding
import app.state.EventObserver
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class BookPreviewDialog:DaggerDialogFragment(){
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: ActionRelay
    /**
     * Assigned in onCreateView; onViewCreated relies on that order, since reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var model:BookPreviewViewModel
    /**
     * requestFeature must be called before the window receives content, which is why the title bar
     * is removed here, right after the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?):Dialog =
            super.onCreateDialog(savedInstanceState).apply { this.window?.requestFeature(Window.FEATURE_NO_TITLE) }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ):View? {
        // The ViewModel is scoped to this fragment, so it survives configuration changes, and
        // setBookId is called again each time the view is rebuilt.
        this.model=ViewModelProvider(this,this.viewModelFactory)[BookPreviewViewModel::class.java]
        // requireNotNull throws IllegalArgumentException if the dialog was built without
        // arguments, so create it through newInstance; a missing key reads as 0.
        this.model.setBookId(requireNotNull(this.arguments).getInt("book_id"))
        // The inflater is cloned with an AppTheme2 context, so the layout uses that theme whatever
        // theme the dialog window has.
        return DialogBookPreviewBinding
                .inflate(inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)),container,false)
                .apply {
                    this.setViewModel(this@BookPreviewDialog.model)
                    this.setVisible(this@BookPreviewDialog.model.isInLibrary)
                    this.setLoading(this@BookPreviewDialog.model.isLoading)
                    // The binding follows the view's lifecycle rather than the fragment's, so
                    // observed values stop updating once the view is destroyed.
                    this.lifecycleOwner=this@BookPreviewDialog.viewLifecycleOwner
                }.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. It gives the dialog full
        // width, while the height fits its content.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // duplicated when it is recreated. dismissAllowingStateLoss is used because an event may
        // arrive after state is saved, when dismiss would throw IllegalStateException.
        this.model.closeEvent.observe(this.viewLifecycleOwner, EventObserver { this.dismissAllowingStateLoss() })
        this.model.readEvent.observe(this.viewLifecycleOwner, EventObserver {
            // The read and listen handlers forward the event payload with their code, while the
            // login and adult handlers post a code alone.
            this.navigator.post(ActionRelay.Action(it, -13))
            this.dismissAllowingStateLoss()
        }
        )
        // Listening starts from the book's details.
        this.model.listenEvent.observe(this.viewLifecycleOwner, EventObserver {
            this.navigator.post(ActionRelay.Action(it, -16))
            this.dismissAllowingStateLoss()
        }
        )
        this.model.loginRequiredEvent.observe(this.viewLifecycleOwner, EventObserver {
            this.navigator.post(ActionRelay.Action(-219))
            this.dismissAllowingStateLoss()
        }
        )
        this.model.adultRestrictedEvent.observe(this.viewLifecycleOwner, EventObserver {
            this.navigator.post(ActionRelay.Action(-203))
            this.dismissAllowingStateLoss()
        }
        )
        // This is the only event that publishes an action without dismissing the dialog.
        // Raised for a book in a language this edition does not serve.
        this.model.networkErrorEvent.observe(this.viewLifecycleOwner,EventObserver {
            this.navigator.post(ActionRelay.Action(-510))
        }
        )
    }
    companion object{
        @JvmStatic
        fun newInstance(bookId:Int):DialogFragment{
            return BookPreviewDialog().apply {
                arguments= Bundle().apply {
                    putInt("book_id",bookId)
                }
            }
        }
    }
}
