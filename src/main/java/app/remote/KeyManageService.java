package app.remote;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

import http.Body;
import http.PostRequest;

public interface KeyManageService {

    @PostRequest("keyManage/getKeyInfoByType")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@Body RequestBody requestBody);
}
