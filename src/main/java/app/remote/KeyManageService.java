/*
 * Retrofit declaration of the key lookup endpoint: the caller supplies the POST body and gets an
 * Observable of the reply wrapping KmKeyInfo.
 */
package app.remote;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KeyManageService {

    @POST("keyManage/getKeyInfoByType")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@Body RequestBody requestBody);
}
