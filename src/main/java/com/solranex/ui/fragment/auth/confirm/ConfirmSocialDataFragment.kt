/*
 * Collects a birthday for a social sign-up confirmation form and writes it into the registration
 * view object that the inflated data-binding layout displays. After injection in onCreate,
 * onCreateView binds authVO.registrationVO to the layout and wires the birthday button. That
 * button opens a bottom-sheet date picker, and confirming it passes the chosen year, month and day
 * back into the same view object.
 */
package com.solranex.ui.fragment.auth.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentConfirmSocialDataBinding
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solranex.App
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.viewmodel.viewObject.AuthVO
import java.util.Date
import javax.inject.Inject

class ConfirmSocialDataFragment : BaseDialogFragment() {

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: FragmentConfirmSocialDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here because onCreateView reads the lateinit authVO, which would
        // throw if it were still unset.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm_social_data,
            container,
            false
        )

        // The layout reads and shows the registration object, so the date stored through onDateSet
        // later goes to the same object the layout is bound to.
        binding.setVo(authVO.registrationVO)

        setupListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Social Network Sign Up Confirmation")
    }

    private fun setupListeners() {
        binding.birthdayButton.setOnClickListener {
            // Removes focus from any field in the form before the sheet opens over it.
            binding.root.clearFocus()
            showDatePickerDialog()
        }
    }

    private fun showDatePickerDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_bottom_data,
            null
        )
        val datePicker = view.findViewById<DatePicker>(R.id.dp_birthday)
        // Caps the picker at the current moment, so dates after today cannot be chosen.
        datePicker.maxDate = Date().time
        view.findViewById<AppCompatButton>(R.id.btn_confirm_cancel)
            .setOnClickListener {
                dialog.dismiss()
            }
        view.findViewById<AppCompatButton>(R.id.btn_confirm_ok)
            .setOnClickListener {
                dialog.dismiss()

                // The values come straight from the DatePicker, whose month is zero-based: picking
                // 5 March 2001 passes 2001, 2, 5.
                authVO.registrationVO.onDateSet(
                    datePicker,
                    datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth
                )
            }

        dialog.setContentView(view)
        dialog.show()
    }
}
