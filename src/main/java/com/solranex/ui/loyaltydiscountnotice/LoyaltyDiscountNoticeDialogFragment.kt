/*
 * Shows the loyalty discount notice as a full-screen dialog driven by
 * LoyaltyDiscountNoticeViewModel. onCreateView gets the ViewModel from the injected factory and
 * hands it to the data-bound layout. onViewCreated then turns the ViewModel's one-shot events into
 * actions: an author id opens that author's page through ActionRelay, and a close event dismisses
 * the dialog. DaggerDialogFragment fills the injected fields on attach, so they are set before
 * onCreateView uses them.
 */
package com.solranex.ui.loyaltydiscountnotice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogLoyaltyDiscountNoticeBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.config.Config
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class LoyaltyDiscountNoticeDialogFragment : DaggerDialogFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var legacyNavigator: ActionRelay

  @Inject
  lateinit var config: Config

  private lateinit var viewModel: LoyaltyDiscountNoticeViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    viewModel = ViewModelProvider(this, viewModelFactory).get(LoyaltyDiscountNoticeViewModel::class.java)

    // The inflater is re-themed so the layout resolves attributes from R.style.Solranex, whatever
    // theme the dialog window has.
    val binding = DialogLoyaltyDiscountNoticeBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.Solranex)), container, false)
    binding.setViewModel(viewModel)
    binding.setLifecycleOwner(viewLifecycleOwner)

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // The size is set here because the dialog's window exists by the time the fragment resumes; it
    // is applied again on every resume.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.authorIdEvent.observe(viewLifecycleOwner, EventObserver { openAuthorPage(it) })
    // dismissAllowingStateLoss still dismisses when a close arrives after the state has been
    // saved, where a plain dismiss would throw.
    viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
  }

  private fun openAuthorPage(authorId: Int) {
    // The link is websiteUrl, then "-u", then the id; for example, authorId 42 gives websiteUrl +
    // "-u42".
    legacyNavigator.post(
      ActionRelay.Action(
        -19,
        config.websiteUrl + "-u" + authorId
      )
    )
  }

  companion object {
    fun newInstance(): DialogFragment = LoyaltyDiscountNoticeDialogFragment()
  }
}
