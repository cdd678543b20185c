package app.indicator.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks where a photo should come from: 从相册选择 reports {@link #GALLERY} (100), 拍照 reports
 * {@link #CAMERA} (200); 取消 or backing out reports nothing. Nothing shows for a missing or
 * finishing activity.
 */
public class PickDialog {

    public static final int GALLERY = 100;
    public static final int CAMERA = 200;

    /** Told the chosen source: {@link #GALLERY} or {@link #CAMERA}. */
    public interface OnPickListener {
        void onPick(int which);
    }

    /**
     * Shows the choice over activity; onDismiss (may be null) is told when the dialog closes,
     * whatever was chosen. Returns the dialog, or null when nothing was shown.
     */
    public static AlertDialog show(Activity activity, final OnPickListener listener,
                                   DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final int[] sources = {GALLERY, CAMERA};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择图片")
                .setItems(new CharSequence[]{"从相册选择", "拍照"}, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.onPick(sources[which]);
                    }
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        if (onDismiss != null) {
            dialog.setOnDismissListener(onDismiss);
        }
        dialog.show();
        return dialog;
    }
}
