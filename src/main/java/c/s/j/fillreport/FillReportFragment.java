/*
 * Collects a product report, made of up to 1000 characters of text and up to three images, and
 * submits it through the view model. selectedImages holds the picker's media items and
 * imageAdapter holds their compressed paths in the same order, so removing a thumbnail removes the
 * same index from both. Submission takes one of two routes: with no images it calls submitReport
 * directly with an empty list, otherwise it calls uploadImages, and the uploadResult observer then
 * calls submitReport with the returned image list.
 */
package c.s.j.fillreport;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentFillReportBinding;
import app.indicator.picker.PickDialog;
import c.s.j.fillreport.adapter.ImageAdapter;
import app.util.GlideEngine;
import app.viewmodel.AppViewModelFactory;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.fillreport.FillReportViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FillReportFragment extends BaseFragment<FragmentFillReportBinding, FillReportViewModel> {
    public static final String TAG = "FillReportFragment";
    public String productId;
    /**
     * Passed back to the picker as its preselection, so reopening the gallery shows the current
     * choices.
     */
    public List<LocalMedia> selectedImages= new ArrayList<>();
    public ImageAdapter imageAdapter;
    private void chooseImages(){
        PictureSelector.create(getActivity())
                . openGallery(PictureMimeType.ofImage())
                . imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .maxSelectNum(3)//最多选择3张照片
                .isMaxSelectEnabledMask(true)//最后一项是否显示为灰色蒙层
                .isWeChatStyle(true)//是否微信样式，否将显示底部预览（不覆盖）
                .selectionData(selectedImages)//传入已选中的照片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Replaces rather than appends, because the picker already received the
                        // current selection and returns the full new set.
                        selectedImages.clear();
                        selectedImages.addAll(result);
                        List<String> strings = new ArrayList<>();
                        for (LocalMedia localMedia:result){
                            // Takes the compressed path, which the picker fills because
                            // isCompress(true) is set. The adapter decodes the thumbnails from
                            // these paths.
                            strings.add(localMedia.getCompressPath());
                        }
                        imageAdapter.setData(strings);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }
    private void setupImageList(){

        imageAdapter = new ImageAdapter();
        // With at most three images in the row, horizontal scrolling is turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }};
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((position) -> {
            // Removes the same index from both lists to keep the media items and the displayed
            // paths aligned.
            selectedImages.remove(position);
            imageAdapter.removeItem(position);
        });
    }
    private void showPickDialog() {
        PickDialog.show(getActivity(), (index) -> {
            // Index 100 opens the gallery and 200 the camera; any other value does nothing.
            switch (index) {
                case 100:
                    chooseImages();
                    break;

                case 200:
                    takePhoto();
                    break;
            }
        }, null);
    }
    private void takePhoto(){
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .isEnableCrop(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setupViews(){
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 1000, e.g. 12 characters show "12/1000".
                binding.titleView.setText(s.toString().length()+"/1000");

            }
        });
        // Together with TOP gravity, no single-line mode and no horizontal scrolling, this makes
        // the field wrap as a multi-line box.
        binding.editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
//设置光标在顶部,默认为center居中
        binding.editText.setGravity(Gravity.TOP);
        binding.editText.setSingleLine(false);
        binding.editText.setHorizontallyScrolling(false);

        setupImageList();
        binding.containerLayout.setOnClickListener((view) -> {
            showPickDialog();
        });

        binding.submitButton.setOnClickListener((view -> {
            // Trimmed only for the emptiness check. The untrimmed text is what gets submitted.
            String text = binding.editText.getText().toString().trim();
            if (text.isEmpty()){
                ToastUtils.showShort("请输入评论！");
            }else if (selectedImages.isEmpty()){
                // Photos are optional; an upload needs at least one.
                viewModel.submitReport(productId, binding.editText.getText().toString(), new ArrayList<>());
            }else{
                viewModel.uploadImages(selectedImages);
            }
        }));
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The text is read when the upload result arrives, so edits made during the upload are
        // included in the report.
        viewModel.uploadResult.observe(this, (result)->{
            List<String> headImg = result.getHeadImg();
            viewModel.submitReport(productId,binding.editText.getText().toString(),headImg);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(getActivity(), binding.dividerView, true, R.color.white);
    }

    @Override
    public void initData() {
        super.initData();
        setupViews();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle args = getArguments();
        if (args != null) {
            // Uses the key "tryNewProductId"; without arguments productId stays null and is passed
            // to submitReport as is.
            this.productId = args.getString("tryNewProductId");
        }
    }
    @Override
    public FillReportViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        // Scoped to the host activity, so the view model and its uploadResult are shared with
        // other fragments in that activity.
        return ViewModelProviders.of(getActivity(), factory).get(FillReportViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fill_report;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void showDialog(String errorMessages) {

    }

    @Override
    public void dismissDialog() {
    }
}
