/*
 * Opens from a reply notification, resolves the reply, then navigates to the related book's
 * details and closes. The reply id comes from the arguments: a missing or non-positive id
 * dismisses the dialog at once, and any other id is handed to the view model. Once the view model
 * emits the book and thread ids, the fragment posts a navigation action that carries both as
 * strings, then dismisses itself.
 */
package com.solranex.ui.replynotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.databinding.DialogReplyNotificationBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class ReplyNotificationDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var navigator: ActionRelay

    private lateinit var model: ReplyNotificationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        model = ViewModelProvider(this, viewModelFactory).get()

        // getInt gives 0 when the key is absent, so takeIf also catches a missing value; for
        // example, both 0 and -3 become null.
        val replyId = arguments?.getInt(KEY_REPLY_ID)?.takeIf { it > 0 }
        if (replyId == null) {
            dismiss()
        } else {
            model.setReplyId(replyId)
        }

        return DialogReplyNotificationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // it.first is the book id and it.second the thread id, which is sent under the reply_id
        // key.
        model.identifiers.observe(viewLifecycleOwner, EventObserver {
            navigator.post(
                // Book details (-16) read the book and the reply to open from the extras.
                ActionRelay.Action(
                    0, false, -16,
                    mapOf(
                        "book_id" to it.first.toString(),
                        "reply_id" to it.second.toString()
                    )
                )
            )
            dismissAllowingStateLoss()
        })
    }

    companion object {
        private const val KEY_REPLY_ID = "arg-reply-id"

        @JvmStatic
        fun newInstance(replyId: Int): DialogFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_REPLY_ID, replyId)
            return ReplyNotificationDialogFragment().apply { arguments = bundle }
        }
    }
}
