/*
 * Receives ApkUpdater's download events for one version and shows them in the progress dialog.
 * When the download completes it closes the dialog and starts the install-permission check,
 * passing itself along so that later callbacks can reach the activity and the version entity
 * through its public fields.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.kit.update.ApkUpdater;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sydenor.entity.checkVersion.CheckVersionEntity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public final class DownloadCallback implements ApkUpdater.DownloadListener {

    public final MaterialDialog dialog;
    public final Activity activity;
    public final CheckVersionEntity entity;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public DownloadCallback(MaterialDialog dialog, Activity activity, CheckVersionEntity entity, ProgressBar progressBar, TextView progressText) {
        this.dialog = dialog;
        this.activity = activity;
        this.entity = entity;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(String path) {
        dialog.dismiss();
        // The dialog is closed before the permission check runs, and the saved file path is
        // carried on for the install.
        ApkUpdater.checkInstallPermission(activity, new InstallPermissionCallback(this,path));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgress(long max, long progress) {
        float maxM = max / 1024 / 1024;
        float progressM = progress / 1024 / 1024;
        // The bar uses raw byte counts while the text shows megabytes: progress 3145728 of
        // 10485760 shows as 3.0M/10.0M.
        progressBar.setMax((int) max);
        progressBar.setProgress((int) progress);
        progressText.setText(progressM + "M/" + maxM + "M");

    }

    @Override
    public void cancle() {

    }

    @Override
    public void onError(Exception e) {
        // A forced update (force 0) keeps its dialog open, as cancelling one exits the app.
        if (entity.getForce() != 0) {
            dialog.dismiss();
        }
        ToastUtils.showShort("下载失败");
    }
}
