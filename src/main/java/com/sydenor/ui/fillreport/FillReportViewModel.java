/*
 * Handles two independent steps. uploadImages sends the compressed files of the picked media as
 * one multipart upload and emits the result on uploadResult. submitReport packs the text and a
 * list of image URLs into a JSON string and sends it with the item id and getUserId(). The two
 * calls share no state, so any URLs sent with the report come from the caller. A successful submit
 * ends in j().
 */
package com.sydenor.ui.fillreport;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.luck.picture.lib.entity.LocalMedia;
import com.sydenor.entity.addreport.AddReportRequest;
import com.sydenor.entity.uploadheadimg.UploadImageEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.json.JSONObject;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class FillReportViewModel extends BaseViewModel<DataRepository> {

    public static final String TAG = "FillReportViewModel";
    public BindingCommand backCommand = new BindingCommand(this::g);
    public SingleLiveEvent<UploadImageEntity> uploadResult = new SingleLiveEvent<>();

    public FillReportViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<LocalMedia> medias) {
        // Each medium becomes one form part named "headImg" with its file name. An empty list
        // leaves the builder with no parts, and okhttp's build() then throws.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (LocalMedia media : medias) {
            // Uses getCompressPath(), so each LocalMedia needs a compressed path; a null path
            // makes new File throw.
            File file = new File(media.getCompressPath());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("headImg", file.getName(), body);
        }

        // The built body is split into its parts list, which is the form uploadHeadImage takes.
        List<MultipartBody.Part> parts = builder.build().parts();

        d.uploadHeadImage(parts)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse<UploadImageEntity>>() {
            @Override
            public void a(BaseResponse<UploadImageEntity> rsp) {
                uploadResult.b(rsp.a());
            }
        });
    }

    /**
     * 提交报告
     * @param itemId 试用商品ID
     * @param text  报告文本
     */
    public void submitReport(String itemId, String text, List<String> urls) {
        AddReportRequest request = new AddReportRequest();
        request.tryNewProductId = itemId;
        request.userId = d.getUserId();

        // LinkedHashMap keeps contentDesc ahead of list in the JSON text. For example, text "ok"
        // with urls ["u1"] gives {"contentDesc":"ok","list":["u1"]}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("contentDesc", text);
        map.put("list", urls);
        JSONObject jsonObject = new JSONObject(map);

        request.report = jsonObject.toString();

        d.addReport(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void a(BaseResponse rsp) {
                // The response body is not read; any success leads to j().
                FillReportViewModel.this.j();
            }
        });
    }
}
