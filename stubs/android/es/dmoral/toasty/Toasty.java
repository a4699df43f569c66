/*
 * Stand-in for es.dmoral.toasty.Toasty (Toasty, not served here): each style returns an Android Toast
 * carrying the text (short duration); callers chain .show(). The coloured icons of the library are left out.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class Toasty {

    private Toasty() {
    }

    private static Toast make(@NonNull Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast normal(@NonNull Context context, @StringRes int message) {
        return make(context, context.getString(message));
    }

    public static Toast info(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast success(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast warning(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }
}
