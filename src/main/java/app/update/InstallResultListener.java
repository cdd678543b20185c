/*
 * Reports the result of the install started by InstallPermissionCallback when permission was
 * already granted, and reads the force flag through that callback's DownloadCallback.
 */
package app.update;

import app.kit.update.ApkUpdater;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class InstallResultListener implements ApkUpdater.InstallListener {
    public final InstallPermissionCallback installPermissionCallback;

    public InstallResultListener(InstallPermissionCallback installPermissionCallback) {
        this.installPermissionCallback = installPermissionCallback;
    }

    @Override
    public void onSuccess() {
        // System.exit ends the process, so the toast below appears only when force is not 0.
        if (installPermissionCallback.downloadCallback.entity.getForce()==0){
            System.exit(0);
        }

        ToastUtils.showShort("正在安装程序");
    }

    @Override
    public void onFailure(Exception e) {

    }
}
