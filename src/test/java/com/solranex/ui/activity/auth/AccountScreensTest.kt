/*
 * Drives the account screens end to end on Robolectric and checks where each path lands: the
 * screen in a container, the activity started, and what `authVO` holds. `chooseGoogle` and
 * `fillForm` carry a fresh `AuthActivity` to the Google request or to a filled sign-up form. The
 * tests then answer that request, press the form's buttons, or post a router code and wait for the
 * fragment it shows. `top` and `dialog` read the two containers the screen shows its pages and
 * notices in. `views` flattens a view tree so a test can pick the single widget of a kind.
 */
package com.solranex.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.widget.DatePicker
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentSignUpFormBinding
import app.databinding.FragmentConfirmSocialDataBinding
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solranex.ui.fragment.auth.confirm.ConfirmSocialDataFragment
import org.robolectric.shadows.ShadowDialog
import com.solranex.ActionRelay
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.StartApp
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.SignUpFormFragment
import com.solranex.view.fragment.SignUpFragment
import com.solranex.view.fragment.SmsCodeFragment
import com.solranex.view.fragment.dialog.CongratulationFragment
import com.solranex.view.fragment.dialog.FacebookDialogFragment
import com.solranex.view.fragment.dialog.UserBlockedDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The account screens around sign-in: sign-up from the main screen's drawer with a social network
 * whose sign-in fails, the sign-up form and the SMS code screen, the "registration done" notice,
 * the blocked-account notice, the Facebook dialog. Nothing in the app posts the form's code (-42);
 * its tests post it to the sign-in screen's router after starting a plain e-mail sign-up, as the
 * form's opener would.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * Starts MainScreen's server once before the first test and stops it after the last, so every
     * test in the class talks to the same server.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Returns the fragment now in the page container, or null while that container is empty.
     */
    private fun top(auth: AuthActivity) = auth.supportFragmentManager.findFragmentById(R.id.top_app_container)
    /**
     * Returns the fragment now in the notice container, or null once a notice is closed.
     */
    private fun dialog(auth: AuthActivity) = auth.supportFragmentManager.findFragmentById(R.id.dialog_container)

    /** Taps Google's card on the sign-up screen; returns the sign-in request it starts. */
    private fun chooseGoogle(auth: AuthActivity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        // The waits need a view as well as the fragment, because the network list only exists
        // after the fragment has built its view.
        MainScreen.idleUntil { top(auth) is SignUpFragment && top(auth)!!.view != null }
        val networks = views(top(auth)!!.requireView()).filterIsInstance<RecyclerView>().single()
        // The holder is null until the RecyclerView has laid out and bound that row, so the click
        // has to wait for it.
        MainScreen.idleUntil { networks.findViewHolderForAdapterPosition(1) != null }
        (networks.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0).performClick()
        // `peek` leaves the request queued; the next line's `nextStartedActivityForResult` takes
        // it off, so a later peek in the same test sees only newer requests.
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivityForResult() != null }
        return shadowOf(auth).nextStartedActivityForResult
    }

    @Test
    fun signUpFromTheDrawerOffersNetworksAndAFailedGoogleSignInKeepsTheForm() {
        // The drawer's sign-up only sends an intent; the test builds the sign-in screen from that
        // intent, so it gets exactly the extras the drawer put in.
        val screen = MainScreen.open(signedIn = false)
        val main = screen.get()
        main.drawerVO.onSignUpClick()
        MainScreen.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val toAuth = shadowOf(main).nextStartedActivity
        // Pauses and stops the main screen, as happens when another activity covers it.
        screen.pause().stop()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, toAuth).setup().get()
        val google = chooseGoogle(auth)
        assertEquals(100, google.requestCode)
        // A cancelled result with no data is the failed sign-in; idling the main looper delivers
        // it before the checks.
        shadowOf(auth).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(auth.authVO.user)
        assertTrue(top(auth) is SignUpFragment)
        assertTrue(!auth.isFinishing)
    }

    @Test
    fun aGoogleSignUpHasItsDataConfirmedAndRegistersTheAccount() {
        StartApp.connectWifi()
        // The SCREEN extra opens the sign-up screen directly, which is what `chooseGoogle` waits
        // for.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("SCREEN", "SIGN_UP")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val google = chooseGoogle(auth)
        // The account as the library writes it in its own JSON form.
        val account = GoogleSignInAccount.zab("""{"id":"g-5521","tokenId":"t","email":"iga@example.org",
            "displayName":"Iga Lis","givenName":"Iga","familyName":"Lis","photoUrl":"","expirationTime":"4102444800",
            "obfuscatedIdentifier":"g-5521","grantedScopes":[],"serverAuthCode":"auth-code-5521"}""")
        // Answers the Google request with the two extras the sign-in library reads back: a success
        // status and the account.
        shadowOf(auth).receiveResult(google.intent, Activity.RESULT_OK, Intent()
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account))

        // The confirmation page lives in the navigation host's child fragment manager, not in the
        // page container `top` reads, so it is found as that manager's primary fragment.
        val host = auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        MainScreen.idleUntil { host.childFragmentManager.primaryNavigationFragment is ConfirmSocialDataFragment }
        val confirm = DataBindingUtil.getBinding<FragmentConfirmSocialDataBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        // The e-mail and name fields must come filled from the Google account.
        assertEquals("iga@example.org", confirm.emailEditText.text.toString())
        assertEquals("Iga Lis", confirm.usernameEditText.text.toString())

        // The birthday is chosen in a bottom-sheet picker; `getLatestDialog` returns the sheet the
        // button just opened.
        confirm.birthdayButton.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<DatePicker>(R.id.dp_birthday)!!.updateDate(1994, 2, 9)
        sheet.findViewById<View>(R.id.btn_confirm_ok)!!.performClick()
        // The rules box is ticked before submitting, because sign-up waits on it.
        confirm.rulesCheckBox.isChecked = true
        confirm.signUpButton.performClick()
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertEquals("Iga Lis", auth.authVO.user.name)
    }

    /** Opens the sign-up form on a new sign-in screen and fills it: the picker chooses Poland. */
    private fun fillForm(auth: AuthActivity, email: String, phone: String = ""): FragmentSignUpFormBinding {
        // Must run before the code is posted: `getUserAndSignUp` starts the plain e-mail sign-up,
        // and only then does the form open.
        auth.authVO.registrationVO.getUserAndSignUp()
        auth.authRepository.post(ActionRelay.Action(-42))
        MainScreen.idleUntil { top(auth) is SignUpFormFragment && top(auth)!!.view != null }
        val form = DataBindingUtil.getBinding<FragmentSignUpFormBinding>(top(auth)!!.requireView())!!
        // The picker writes its dialling code into the registration, so picking "PL" yields "+48"
        // in `abstractUser.countryCode`, as the next test checks.
        form.countryCodePicker.setCountryForNameCode("PL")
        form.usernameInput.setText("Ola Nowak")
        form.emailInput.setText(email)
        form.passwordInput.setText("amber-42")
        form.passwordConfirmationInput.setText("amber-42")
        form.birthdayInput.setText("1990-05-01")
        // The phone defaults to empty, which the form accepts; only the SMS test passes a number.
        form.phoneInput.setText(phone)
        return form
    }

    @Test
    fun theSignUpFormRegistersAnEmailAccountOnceItsRulesAreAccepted() {
        StartApp.connectWifi()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val form = fillForm(auth, "ola@example.org")
        val registration = auth.authVO.registrationVO
        assertEquals("+48", registration.abstractUser.countryCode)

        // each field is checked when the reader leaves it for the next one
        form.usernameInput.setText("O")
        form.emailInput.setText("ola@")
        form.passwordConfirmationInput.setText("amber-43")
        form.phoneInput.setText("5")
        // Touching each field moves focus to it. The password field comes last, so the phone field
        // is also left and therefore checked.
        for (field in listOf(form.usernameInput, form.emailInput, form.passwordConfirmationInput, form.phoneInput, form.passwordInput)) {
            MainScreen.touch(field)
        }
        assertNotNull(registration.nameError)
        assertNotNull(registration.emailError)
        assertNotNull(registration.passwordConfirmationError)
        assertNotNull(registration.phoneError)
        // Valid values are put back and the phone is cleared, so that only the missing rules
        // consent can stop the next submit.
        form.usernameInput.setText("Ola Nowak")
        form.emailInput.setText("ola@example.org")
        form.passwordConfirmationInput.setText("amber-42")
        form.phoneInput.setText("")

        // Without the consent, submit must set `rulesError` and start no activity.
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(registration.rulesError)
        assertNull(shadowOf(auth).peekNextStartedActivity())

        // `single()` fails unless the form has exactly one CheckBox, which here is the rules
        // consent.
        views(form.root).filterIsInstance<CheckBox>().single().isChecked = true
        form.submitButton.performClick()
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertEquals("Ola Nowak", auth.authVO.user.name)
    }

    @Test
    fun theSmsCodeScreenRegistersThePhoneOnlyWithTheCodeTheServerSent() {
        StartApp.connectWifi()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // With the picker on Poland, the number "501234567" becomes "+48501234567" on screen and
        // "48501234567" in the printed line.
        val form = fillForm(auth, "marta@example.org", phone = "501234567")
        views(form.root).filterIsInstance<CheckBox>().single().isChecked = true
        // Posting this code must put `SmsCodeFragment` into the notice container; the test waits
        // for its view before touching it.
        auth.authRepository.post(ActionRelay.Action(-217))
        MainScreen.idleUntil { dialog(auth) is SmsCodeFragment && dialog(auth)!!.view != null }

        // The code is only visible in what the app prints, so standard output is redirected into a
        // buffer while the resend runs.
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            dialog(auth)!!.requireView().findViewById<View>(R.id.link_resend_sms).performClick()
            MainScreen.idleUntil { "for 48501234567 is " in printed.toString() }
        } finally {
            // Restoring the stream in `finally` keeps later output going to the console even if
            // the wait throws.
            System.setOut(out)
        }
        // Takes the four characters after the marker, so this relies on a four-digit code.
        val code = printed.toString().substringAfter("for 48501234567 is ").take(4)
        // The notice is looked up again after the resend instead of reusing the view found before
        // it.
        MainScreen.idleUntil { dialog(auth) is SmsCodeFragment && dialog(auth)!!.view != null }
        val sms = dialog(auth)!!.requireView()
        assertTrue(MainScreen.texts(sms).contains("+48501234567"))

        // Always enters a code that differs from the sent one: "1000" becomes "1001", and any
        // other code gets "1000".
        views(sms).filterIsInstance<EditText>().single().setText(if (code == "1000") "1001" else "1000")
        sms.findViewById<View>(R.id.btnFinishSignUp).performClick()
        // Waits for the wrong code's request to finish, so the null user really means it was
        // refused.
        MainScreen.idleUntil { !auth.authVO.registrationVO.isProgress }
        assertNull(auth.authVO.user)

        views(sms).filterIsInstance<EditText>().single().setText(code)
        sms.findViewById<View>(R.id.btnFinishSignUp).performClick()
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertEquals("Ola Nowak", auth.authVO.user.name)
    }

    /**
     * Depth-first list with each parent before its children; a group holding two text views gives
     * [group, first, second], and a plain view gives just itself.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    @Test
    fun registrationDoneLeadsToTheMainScreen() {
        StartApp.connectWifi()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // Posting this code must show `CongratulationFragment`; its OK button has to lead to
        // `MainActivity`.
        auth.authRepository.post(ActionRelay.Action(-226))
        MainScreen.idleUntil { dialog(auth) is CongratulationFragment && dialog(auth)!!.view != null }
        dialog(auth)!!.requireView().findViewById<View>(R.id.congratulation_ok).performClick()
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    /** The Facebook dialog (nothing in the app opens it) closes through the screen's back handling. */
    @Test
    fun facebookDialogClosesThroughBack() {
        StartApp.connectWifi()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The dialog is added with a tag and a back-stack entry, so back handling can pop it
        // again.
        auth.supportFragmentManager.beginTransaction()
            .replace(R.id.dialog_container, FacebookDialogFragment.newInstance(), FacebookDialogFragment.getTagName())
            .addToBackStack(FacebookDialogFragment.getTagName()).commit()
        MainScreen.idleUntil { dialog(auth) is FacebookDialogFragment && dialog(auth)!!.view != null }
        MainScreen.tapId(auth, R.id.close_button)
        // The close button must empty the notice container while the activity itself stays open.
        MainScreen.idleUntil { dialog(auth) == null }
        assertTrue(!auth.isFinishing)
    }

    @Test
    fun blockedAccountIsToldWhy() {
        StartApp.connectWifi()
        // The ERROR extra carries the message the blocked-account notice must show.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("ERROR", "Your account is blocked until 1 May")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        MainScreen.idleUntil { dialog(auth) is UserBlockedDialogFragment && dialog(auth)!!.view != null }
        val shown = MainScreen.texts(dialog(auth)!!.view)
        // The failure message lists every text found, so a mismatch shows what was on screen.
        assertTrue(shown.toString(), shown.any { "Your account is blocked until 1 May" in it })
        assertNull(auth.authVO.user)
        // Back closes the notice; no second copy of it is left behind
        auth.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog(auth))
    }
}
