package com.sydenor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.config.AppConstants;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * WeChat returns the pay result to this activity (package wxapi, name WXPayEntryActivity). The
 * result is posted as a BaseResp on RxBus, where OrderDetailFragment reads it, and the activity
 * closes. An intent that is not a WeChat result closes it too.
 * <p>
 * A plain post, not a sticky one: OrderDetailFragment subscribes from its start until it is
 * destroyed, so it is listening while WeChat's cashier is open; a kept result would be handed to
 * the next order detail that opens and taken as that order's payment. (RxBus also keeps a sticky
 * event under its own class, PayResp, which a reader of BaseResp.class would not be given.)
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WECHAT_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        RxBus.getDefault().post(resp);
        finish();
    }
}
