/*
 * Declares Retrofit endpoints of the App server switch service, each returning an RxJava
 * Observable of the wrapped server reply. getAppSwitch posts a body the caller builds, while
 * getXueliAlbumGuide takes none.
 */
package app.remote;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AppSwitchApi {

    @GET("appSwitch/getXueliAlbumGuide")
    Observable<AppServerBaseApiRet<String >> getXueliAlbumGuide();

    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody requestBody);
}
