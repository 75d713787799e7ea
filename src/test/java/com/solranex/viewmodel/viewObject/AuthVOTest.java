/*
 * Inflates the login form under the app theme, binds a new AuthVO to it and checks the validation
 * path of booknetAuth. A login that is not an address and a three-character password make both
 * error getters non-null. After executePendingBindings, the bound error texts match those errors.
 * Setting a login that looks like an address then nulls the login error and empties its text.
 */
package com.solranex.viewmodel.viewObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.FragmentLoginPasswordBinding;

import com.solranex.App;
import com.solranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sign-in form checks login and password before anything is sent, shows both errors at once
 * in the form's binding, and an edit of a field clears its error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AuthVOTest {

    @Test
    public void invalidInputShowsBothErrorsInTheFormAndEditingClearsThem() {
        // Inflating through this wrapper gives the layout's views the AppTheme2 attributes they
        // resolve.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme2);
        FragmentLoginPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_login_password, null, false);
        com.solranex.StartApp.connectWifi();
        AuthVO auth = new AuthVO();
        binding.setVo(auth);
        binding.executePendingBindings();

        auth.setLogin("not a login");
        auth.setPassword("123");
        auth.booknetAuth();
        // Bound views change only when pending bindings run, so each check of the views follows
        // such a call.
        binding.executePendingBindings();

        assertNotNull(auth.getLoginError());
        assertNotNull(auth.getPasswordError());
        assertEquals(auth.getLoginError(), binding.loginErrorText.getText().toString());
        assertEquals(auth.getPasswordError(), binding.passwordErrorText.getText().toString());

        auth.setLogin("reader@example.org");
        binding.executePendingBindings();
        assertNull(auth.getLoginError());
        // A null error shows as an empty string in the bound text view.
        assertEquals("", binding.loginErrorText.getText().toString());
    }
}
