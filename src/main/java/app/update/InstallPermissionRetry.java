/*
 * Handles the permission result after the user comes back from the install settings opened by
 * InstallPermissionCallback. If permission is granted it installs the APK and shows a toast. When
 * the version's force value is 0, the process exits after the install starts successfully or after
 * a denial; for any other value a denial does nothing.
 */
package app.update;

import android.app.Activity;

import app.kit.update.ApkUpdater;

import com.sydenor.entity.checkVersion.CheckVersionEntity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class InstallPermissionRetry implements ApkUpdater.InstallPermissionListener {

    public final Activity activity;
    public final String apkPath;
    public final CheckVersionEntity versionEntity;
    public final InstallPermissionCallback parentCallback;

    public InstallPermissionRetry(InstallPermissionCallback parentCallback,Activity activity, String apkPath, CheckVersionEntity versionEntity) {
        this.parentCallback = parentCallback;
        this.activity = activity;
        this.apkPath = apkPath;
        this.versionEntity = versionEntity;
    }

    @Override
    public void onGranted() {
        ApkUpdater.install(activity, apkPath, new ApkUpdater.InstallListener() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("正在安装程序");
                if (versionEntity.getForce()==0){
                    System.exit(0);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void onDenied() {
        // A denial ends the app only for a forced update; otherwise the current version keeps
        // running.
        if (versionEntity.getForce()==0){
            System.exit(0);
        }

    }
}
