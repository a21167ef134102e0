/*
 * Creates the key management Retrofit service against the base URL given at construction, as a
 * KeyManageService proxy built by initRetrofit.
 */
package app.remote;

import stark.common.basic.appserver.AppServerBaseApi;

public class KeyManageApi extends AppServerBaseApi {

    public KeyManageApi(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public Object createApiService() {
        return initRetrofit(baseUrl).create(KeyManageService.class);
    }
}
