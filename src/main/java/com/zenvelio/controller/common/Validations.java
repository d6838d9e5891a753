package com.zenvelio.controller.common;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.zenvelio.controller.utils.Utils;

/**
 * Input checks shared by the sign-up, login, contact and settings screens.
 */
public class Validations {

    /**
     * True when the trimmed text is an email address. The caller shows the message.
     */
    public static boolean fn_emailvalidation(EditText editText) {
        return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
    }

    /**
     * True when the password has at least 6 characters; otherwise shows why and returns false.
     */
    public static boolean checkPassword(String password, Context context) {
        if (password.length() < 6) {
            Utils.resultdialog(context, "Password must be at least 6 characters.", "");
            return false;
        }
        return true;
    }
}
