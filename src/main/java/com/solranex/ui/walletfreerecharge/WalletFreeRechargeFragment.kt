/*
 * Drives the free-recharge screen from WalletFreeRechargeViewModel. onCreateView sets up the model
 * and binding, offers are requested after the activity is created, and four model event streams
 * become UI actions. Completion finishes the host activity, error codes become toasts, loading
 * flags show or hide a blocking progress dialog, and a ready placement has its content shown. The
 * progress dialog is the only UI state the fragment holds itself, and it is released in
 * onDestroyView.
 */
package com.solranex.ui.walletfreerecharge

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.WalletFreeRechargeFragmentBinding
import app.state.EventObserver
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import com.tapjoy.TJPlacement
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class WalletFreeRechargeFragment : DaggerFragment() {

    companion object {

        fun newInstance(): WalletFreeRechargeFragment {
            return WalletFreeRechargeFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var viewModel: WalletFreeRechargeViewModel
    private lateinit var viewDataBinding: WalletFreeRechargeFragmentBinding
    private var progressDialog: ProgressDialog? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView has already run and set viewModel, so loadOffers can be called here with
        // the host activity.
        viewModel.loadOffers(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(WalletFreeRechargeViewModel::class.java)
        viewDataBinding = WalletFreeRechargeFragmentBinding.inflate(inflater, container, false).apply {
            this.bindViewModel(this@WalletFreeRechargeFragment.viewModel)
            this.viewModel = this@WalletFreeRechargeFragment.viewModel
            lifecycleOwner = this@WalletFreeRechargeFragment
        }

        viewModel.completionLiveData.observe(this, EventObserver {
            finishHostActivity()
        })
        viewModel.errorCodeLiveData.observe(this, EventObserver {
            showToast(it)
        })
        viewModel.loadingLiveData.observe(this, EventObserver {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
        viewModel.placementLiveData.observe(this, EventObserver {
            showPlacementContent(it)
        })

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Wallet Free Recharge")
    }

    override fun onDestroyView() {
        // Dismissing before the view is destroyed keeps the dialog from outliving the screen, and
        // clearing the field means a later show starts afresh.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    private fun finishHostActivity() {
        requireActivity().finish()
    }

    private fun dismissProgressDialog() {
        // Only touched while attached; a hide event arriving after detachment is ignored.
        if (!isAdded) {
            return
        }
        if (null != progressDialog && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    private fun showPlacementContent(placement: TJPlacement) {
        placement.showContent()
    }

    private fun showProgressDialog() {
        // Nothing is shown unless the fragment is both attached and resumed, so a loading event
        // that arrives while paused is dropped. Each call that passes this check builds a new
        // dialog and replaces the stored reference.
        if (!isAdded || !isResumed) {
            return
        }
        progressDialog = ProgressDialog(requireContext()).apply {
            isIndeterminate = true
            setMessage(getString(R.string.loading))
            // Back presses and outside touches cannot close the dialog, so only a loading-false
            // event or onDestroyView removes it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * message is a string resource id, passed directly to Toast.makeText.
     */
    private fun showToast(message: Int) {
        if (!isAdded) {
            return
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
