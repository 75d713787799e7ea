/*
 * DatePickerDialog that on API 24 swaps the picker's internal delegate for the platform
 * DatePickerSpinnerDelegate, so the date is chosen with spinners rather than a calendar. On other
 * API levels it behaves as a plain DatePickerDialog. findField locates the hidden fields by name
 * or, failing that, by type.
 */
package com.solranex.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class SpinnerDatePickerDialog extends DatePickerDialog {

    public SpinnerDatePickerDialog(Context context, OnDateSetListener listener,
                             int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);

        // on API 24 replace the picker's delegate with the spinner delegate via reflection
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            try {
                Field fld1 = findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                final DatePicker picker = (DatePicker) fld1.get(this);
                Field fld2 = findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                Object delegate = fld2.get(picker);
                Class spinnerDelegateClass = Class.forName("android.widget.DatePickerSpinnerDelegate");

                if(delegate.getClass() != spinnerDelegateClass) {
                    // The old delegate and its child views are cleared before the spinner delegate
                    // is built, so its views replace the calendar's.
                    fld2.set(picker, null);
                    picker.removeAllViews();

                    Constructor cons = spinnerDelegateClass.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                    cons.setAccessible(true);
                    delegate = cons.newInstance(picker, context, null, android.R.attr.datePickerStyle, 0);
                    fld2.set(picker, delegate);
                    // The new delegate starts without a date or listener, so the dialog's date and
                    // the dialog itself as listener are set again here.
                    picker.init(year, monthOfYear, dayOfMonth, this);
                    picker.setCalendarViewShown(false);
                    picker.setSpinnersShown(true);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Tries the expected name first, then the first declared field whose type equals fieldClass,
     * and returns null when neither exists; a null field makes the caller's get() throw, which its
     * catch absorbs.
     */
    private Field findField(Class objectClass, Class fieldClass, String expectedName) {
        try {
            Field field = objectClass.getDeclaredField(expectedName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {} // ignore
        // search for it if it wasn't found under the expected ivar name
        for (Field searchField : objectClass.getDeclaredFields()) {
            if (searchField.getType() == fieldClass) {
                searchField.setAccessible(true);
                return searchField;
            }
        }
        return null;
    }
}
