/*
 * Bottom sheet that shows a promo code's reward amount, code and expiry, and copies the code to
 * the clipboard when its card is tapped. newInstance stores the code and a header flag as
 * arguments, and onCreate reads them back. onCreateView then picks the full or short header,
 * onStart stretches the sheet and sets its peek height, and onViewCreated fills in the texts and
 * wires up the clicks.
 */
package promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.databinding.FragmentPromoCodeBinding

import bonus.PromoCodeEntity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solranex.App
import com.solranex.R
import com.solranex.util.AppUtils

class PromoCodeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so reading binding outside that span
     * throws.
     */
    private var _binding: FragmentPromoCodeBinding? = null

    private val binding get() = _binding!!

    private var promoCode: PromoCodeEntity? = null
    private var fullHeader = false

    /**
     * Set by the first copy, so later taps on the card do nothing for the life of this instance.
     */
    private var promoCopied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or is not a PromoCodeEntity, promoCode stays null, and
        // onViewCreated then leaves the texts unset.
        promoCode = arguments?.getSerializable(ARG_PROMO_CODE) as? PromoCodeEntity
        fullHeader = arguments?.getBoolean(ARG_FULL_HEADER, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromoCodeBinding.inflate(inflater, container, false)

        binding.clFullHeader.isVisible = fullHeader
        binding.clShortHeader.isVisible = !fullHeader

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { d ->
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            // Sets the sheet's own height to MATCH_PARENT before requestLayout runs at the end of
            // this block, so the new size is applied.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // The full header gets the taller peek: 632 instead of 374, scaled by
            // AppUtils.scaleByDensity and then truncated to Int.
            if (fullHeader) {
                behavior.peekHeight = AppUtils.scaleByDensity(632f, App.instance).toInt()
            } else {
                behavior.peekHeight = AppUtils.scaleByDensity(374f, App.instance).toInt()
            }

            view?.requestLayout()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetRoundedTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        promoCode?.let {
            // The amount is converted with toInt() before formatting, so an amount that converts
            // to 25 shows as "$25" in both headers.
            val rewardAmount = "$" + String.format("%d", it.amount.toInt())
            binding.tvShortHeaderTitle.text =
                getString(R.string.promocode_title_short, rewardAmount)

            binding.tvFullHeaderBonus.text = rewardAmount

            binding.tvPromoCode.text = promoCode?.promoCode

            binding.tvDate.text = getString(R.string.promocode_expire, it.expire)
        }

        binding.icClose.setOnClickListener {
            dismiss()
        }

        binding.cardPromoCode.setOnClickListener {
            // Stops repeated taps from copying again and restyling the card again.
            if (promoCopied) return@setOnClickListener

            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // If there is no code, an empty string is copied.
            val clipData = ClipData.newPlainText("PromoCode", promoCode?.promoCode ?: "")

            clipboardManager.setPrimaryClip(clipData)

            binding.cardPromoCode.setBackgroundResource(R.drawable.bg_promocode_copied)
            binding.tvCopy.text = getString(R.string.promocode_copied)

            promoCopied = true
        }
    }

    companion object {

        private const val ARG_PROMO_CODE = "arg_promocode"
        private const val ARG_FULL_HEADER = "arg_full_header"

        /**
         * The code and flag travel in the arguments Bundle, which the fragment manager restores
         * when it recreates the fragment, and onCreate reads them from there.
         */
        fun newInstance(promoCode: PromoCodeEntity, isFullHeader: Boolean): PromoCodeBottomSheet =
            PromoCodeBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PROMO_CODE, promoCode)
                    putBoolean(ARG_FULL_HEADER, isFullHeader)
                }
            }
    }
}
