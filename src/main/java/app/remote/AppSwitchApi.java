package app.remote;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

import http.Body;
import http.GetRequest;
import http.PostRequest;

public interface AppSwitchApi {

    @GetRequest("appSwitch/getXueliAlbumGuide")
    Observable<AppServerBaseApiRet<String >> getXueliAlbumGuide();

    @PostRequest("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody requestBody);
}
