package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Stand-in for the MVVMHabit fork's MaterialDialogUtils, written from the app's callers (not the library's
 * source). Builds (does not show) material-dialogs 0.9.x dialogs around the caller's own view.
 */
public final class MaterialDialogUtils {

    private MaterialDialogUtils() {
    }

    /**
     * A dialog showing the view that neither back nor a tap outside closes; the view's own buttons do.
     */
    public static MaterialDialog createDialog(Context context, View view) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(view, false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        clearBackground(dialog);
        return dialog;
    }

    /**
     * A dialog showing the view that back or a tap outside closes.
     */
    public static MaterialDialog createCancelableDialog(Context context, View view) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(view, false)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build();
        clearBackground(dialog);
        return dialog;
    }



    /** The custom view draws its own card: the window behind it stays transparent. */
    private static void clearBackground(MaterialDialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
