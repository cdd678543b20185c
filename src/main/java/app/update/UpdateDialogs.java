/*
 * Drives the in-app update screens. showUpdateDialog offers the new version; confirming deletes
 * any cached package for that version and calls downloadUpdate, which shows a progress dialog and
 * starts an ApkUpdater download handled by DownloadCallback. Each package is stored in the app's
 * cache directory under a name built from the version, and clearCachedApk removes the package
 * named after the installed version.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtils;
import app.ui.click.SafeClickListener;
import app.kit.update.ApkUpdater;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sydenor.R;
import com.sydenor.entity.checkVersion.CheckVersionEntity;

import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

public class UpdateDialogs {

    /**
     * 下载更新
     *
     * @param activity mactivity
     * @param entity   版本实体类
     */
    public static void downloadUpdate(Activity activity, CheckVersionEntity entity) {
        showDownloadProgress(activity, entity);
    }

    //    显示进度提示框
    public static void showDownloadProgress(Activity activity, CheckVersionEntity entity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null, false);
        MaterialDialog dialog = MaterialDialogUtils.createDialog(activity, view);
        dialog.show();
        // The dialog cannot be cancelled, so back or an outside tap won't close it; only
        // DownloadCallback, which receives it, dismisses it.
        dialog.setCancelable(false);
        ProgressBar progress = view.findViewById(R.id.dialog_progress_bar);
        TextView text = view.findViewById(R.id.dialog_text);
        String destFileDir = activity.getCacheDir().getPath();
        // The leading slash joins the file name to getPath, which has no trailing separator.
        // Version 2.1.0 gives <cache>/sampleapp2.1.0.apk.
        String apkFileName = "/sampleapp" + entity.getVersion() + ".apk";
        ApkUpdater.with(activity)
                .url(entity.getDownUrl())
                .savePath(destFileDir + apkFileName)
                .listener(new DownloadCallback(dialog, activity, entity, progress, text))
                .start();
    }

    /**
     * 显示版本更新提示提示框
     */
    public static void showUpdateDialog(Activity activity, CheckVersionEntity entity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_versionupdata, null, false);
        MaterialDialog dialog = MaterialDialogUtils.createDialog(activity, view);
        dialog.show();
        // With cancelling disabled, the two buttons are the only way out of this dialog.
        dialog.setCancelable(false);
        TextView content = view.findViewById(R.id.updata_content);
        TextView cancle = view.findViewById(R.id.updata_cancel);
        TextView sure = view.findViewById(R.id.updata_sure);
        // force 为 0 时为强制更新，取消即退出程序
        if (entity.getForce() == 0) {
            cancle.setText("取消");
        } else {
            cancle.setText("以后再说");
        }
        content.setText(entity.getContent());

        cancle.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A forced update ends the app instead of letting the old version keep running.
                if (entity.getForce() == 0) {
                    System.exit(0);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFastClick(View v) {

            }
        });

        sure.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                String destFileDir = activity.getCacheDir().getPath();
                String apkFileName = "/sampleapp" + entity.getVersion() + ".apk";
                // A file left from an earlier download of this version is deleted first, so the
                // download writes a new one.
                if (AppUtils.fileExists(destFileDir + apkFileName)) {
                    AppUtils.deleteFile(destFileDir + apkFileName);
                }
                downloadUpdate(activity, entity);
            }

            @Override
            public void onFastClick(View v) {

            }
        });
    }

    /**
     * 删除缓存目录中当前版本的安装包
     *
     * @param context context
     */
    public static void clearCachedApk(Context context) {
        String destFileDir = context.getCacheDir().getPath();
        // The name uses the running app's version, so once an update is installed, the package for
        // the current version is the one removed.
        String apkFileName = "/sampleapp" + AppUtils.getVersionName(context) + ".apk";
        if (AppUtils.fileExists(destFileDir + apkFileName)) {
            AppUtils.deleteFile(destFileDir + apkFileName);
        }
    }


}
