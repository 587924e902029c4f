/*
 * Receives WeChat's reply in an activity that never stays open. onCreate hands the launching
 * intent to the SDK with this activity as the handler, then finishes. onResp turns a login reply
 * into an RxBus post with the code 2017 and ignores every other reply type.
 */
package com.ralvora.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.event.SendEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's entry screen: WeChat starts it with its answer to the app's request. The code of a login
 * answer (empty when the user refused) goes on as SendEvent 2017.
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast to SendAuth.Resp happens only on ERR_OK; any other error code posts an
            // empty string instead.
            RxBus.getDefault().post(new SendEvent<>(resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "", 2017));
        }
    }
}
