/*
 * A fragment for the personal screen, backed by MineViewModel, that keeps the shown user info in
 * step with the login state and lets the user replace the head image. onStart records the login
 * state and refreshes user info, and onHiddenChanged refreshes again whenever the current state
 * differs from that record. initData builds the selector's window animation and the picture and
 * crop styles that openCamera2 and openGallery2 later read. Each change notification from the view
 * model's menuState.expanded opens a PickDialog, whose result starts the camera or the gallery.
 * The chosen image list is passed to viewModel.uploadHeadImg.
 */
package app.mine.ui;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MineFragmentBinding;
import app.indicator.picker.PickDialog;
import app.util.GlideEngine;
import app.viewmodel.AppViewModelFactory;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.mine.MineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.List;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public class MineFragment extends BaseFragment<MineFragmentBinding,MineViewModel> {
    /**
     * These style fields stay null until initData runs; cropStyle is built inside initPictureStyle
     * from pictureStyle's status bar font flag.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle animationStyle;

    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called on every creation of this fragment, with the host activity passed to the Umeng
        // push agent.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    /**
     * Snapshot taken in onStart and not updated in onHiddenChanged. Example: onStart while logged
     * out stores false; after a login, showing the fragment finds true, which differs, so it
     * refreshes; each later hide or show keeps refreshing until the next onStart stores true.
     */
    public boolean lastLoginState;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs for hiding and for showing alike, because hidden is not checked before the
        // comparison.
        boolean curLoginState = viewModel.isLogin();
        if (lastLoginState!=curLoginState){
            viewModel.resetUserInfo();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The state is recorded before the refresh, so onHiddenChanged compares against the state
        // this refresh used.
        lastLoginState = viewModel.isLogin();
        viewModel.resetUserInfo();
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(getActivity(),binding.divider,true,R.color.white);
    }

    @Override
    public void initData() {
        super.initData();
        // initPictureStyle reads colours through getContext(), so initData must run while the
        // fragment is attached.
        initAnimationStyle();
        initPictureStyle();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every change notification on expanded requests permission again. A result of 100 opens
        // the gallery and 200 opens the camera. Any other value does nothing.
        viewModel.menuState.expanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender and propertyId are ignored, so collapsing fires the dialog just as
                // expanding does.
                PickDialog.show(MineFragment.this.getActivity(),
                        result -> {
                            switch (result){
                                case 100:
                                    openGallery2();
                                    break;
                                case 200:
                                    openCamera2();
                                    break;
                            }
                        }, null);
            }
        });
    }

    @Override
    public void initParam() {

    }

    @Override
    public void showDialog(String event) {
    }

    @Override
    public MineViewModel initViewModel() {
        // requireNonNull throws straight away if the fragment has no activity, instead of passing
        // null to the factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    private void initAnimationStyle() {
        animationStyle = new PictureWindowAnimationStyle();
        // Only openGallery2 applies this animation style; openCamera2 never sets one.
        animationStyle.ofAllAnimation(com.luck.picture.lib.R.anim.picture_anim_up_in, com.luck.picture.lib.R.anim.picture_anim_down_out);
    }

    private void initPictureStyle() {
        // pictureStyle is applied only by openCamera2; openGallery2 uses the picture_Sina_style
        // theme instead but shares cropStyle, whose colours are white, white and black and which
        // reuses isChangeStatusBarFontColor.
        pictureStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)风格
        pictureStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册的选中风格(不显示数字)
        pictureStyle.isOpenCheckNumStyle = false;
        // 状态栏色值设置
        pictureStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        // 标题栏背景色设置
        pictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        //图片页标题三角
        pictureStyle.pictureTitleUpResId = R.drawable.ic_orange_arrow_up;
        pictureStyle.pictureTitleDownResId = R.drawable.ic_orange_arrow_down;
        //相册中的图片点
        pictureStyle.pictureFolderCheckedDotStyle = com.luck.picture.lib.R.drawable.picture_orange_oval;
        // 返回按钮图标设置
        pictureStyle.pictureLeftBackIcon = R.drawable.ic_back_arrow;
        // 标题文字色值设置
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 取消按钮文字色值设置
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 选择样式
        pictureStyle.pictureCheckedStyle = com.luck.picture.lib.R.drawable.picture_checkbox_selector;
        // 底部背景色
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), com.luck.picture.lib.R.color.picture_color_fa);
        // 图片数字样式
        pictureStyle.pictureCheckNumBgStyle = com.luck.picture.lib.R.drawable.picture_num_oval;
        // 预览文字色值设置
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), me.goldze.mvvmhabit.R.color.color_DD7A56);
        // 不可预览文字色值设置
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 完成文字色值设置
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), me.goldze.mvvmhabit.R.color.color_DD7A56);
        // 不可完成文字色值设置
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色设置
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), com.luck.picture.lib.R.color.picture_color_fa);
        // 原图按钮勾选样式
        pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        // 原图文字颜色
        pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_53575e);
        // 外部预览界面删除按钮样式
        pictureStyle.pictureExternalPreviewDeleteStyle = com.luck.picture.lib.R.drawable.picture_icon_black_delete;
        // 外部预览界面是否显示删除按钮
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 裁剪主题
        cropStyle = new PictureCropParameterStyle(ContextCompat.getColor(getContext(), R.color.app_color_white),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                ContextCompat.getColor(getContext(), R.color.app_color_black),
                pictureStyle.isChangeStatusBarFontColor);
    }

    private void openCamera2() {
        // Built on the fragment itself, unlike openGallery2, which uses the activity. The photo is
        // compressed and cropped to a 1:1 square under a circular dimmed layer, with the same
        // selection mode value as the gallery.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .circleDimmedLayer(true)
                .selectionMode(1)
                .withAspectRatio(1, 1)
                .isEnableCrop(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .hideBottomControls(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        // The untyped result list is passed on as returned; cancelling leaves the
                        // head image unchanged.
                        viewModel.uploadHeadImg(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openGallery2() {
        // Same square crop and compression as openCamera2, plus a zoom animation and a ".jpg"
        // image format that only this path sets.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .theme(R.style.picture_Sina_style)
                .setPictureCropStyle(cropStyle)
                .isWeChatStyle(false)//WeChatStyle
                .setPictureWindowAnimationStyle(animationStyle)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isMaxSelectEnabledMask(true)
                .circleDimmedLayer(true)
                .selectionMode(1)
                .imageFormat(".jpg")
                .showCropFrame(false)
                .showCropGrid(false)
                .hideBottomControls(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each confirmed selection goes to uploadHeadImg; onCancel does nothing,
                        // so backing out sends no upload.
                        viewModel.uploadHeadImg(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
