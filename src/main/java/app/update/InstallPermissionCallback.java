/*
 * Acts on ApkUpdater's install-permission result after a download. If permission is granted it
 * installs the APK. If not, it shows a prompt whose settings button opens the system setting and
 * passes the next result to InstallPermissionRetry.
 */
package app.update;

import android.app.AlertDialog;

import app.kit.update.ApkUpdater;

public class InstallPermissionCallback implements ApkUpdater.InstallPermissionListener {

    public final DownloadCallback downloadCallback;
    public final String apkPath;

    public InstallPermissionCallback(DownloadCallback downloadCallback, String apkPath) {
        this.downloadCallback = downloadCallback;
        this.apkPath = apkPath;
    }


    @Override
    public void onGranted() {
        ApkUpdater.install(downloadCallback.activity, apkPath, new InstallResultListener(this));
    }

    @Override
    public void onDenied() {
        new AlertDialog.Builder(downloadCallback.activity)
                .setTitle("温馨提示")
                .setMessage("必须授权才能安装APK，请设置允许安装")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> ApkUpdater.openInstallSettings(downloadCallback.activity, new InstallPermissionRetry(this,downloadCallback.activity,apkPath,downloadCallback.entity)))
                .create()
                .show();
    }
}
