/*
 * Bridges an observer result to an IReqRetCallback by unwrapping the App server reply. The reply's
 * message becomes the result text and its data is cast to KmKeyInfo. A null reply is reported with
 * the transport error message.
 */
package app.remote;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * 将App服务器返回结果适配为一般的接口请求回调
 */
public class ApiCallbackAdapter implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public ApiCallbackAdapter(KeyManageApi api, IReqRetCallback<KmKeyInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSucceed, String errMsg, Object reply) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) reply;
        if (callback != null) {
            String resultInfo;
            KmKeyInfo kmKeyInfo;
            // A null reply forces failure even when isSucceed arrived true, so the callback never
            // reports success without a reply.
            if (ret == null) {
                isSucceed = false;
                resultInfo = errMsg;
                kmKeyInfo = null;
            } else {
                resultInfo = ret.message;
                kmKeyInfo = (KmKeyInfo) ret.data;
            }
            callback.onResult(isSucceed, resultInfo, kmKeyInfo);
        }
    }
}
