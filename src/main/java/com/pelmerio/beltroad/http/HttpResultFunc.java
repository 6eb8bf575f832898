/*
 * Unwraps a server HttpResult. Code 200 returns the data, and any other code throws ApiException
 * with the server's code and message. One exact message text first opens the login screen, then
 * throws.
 */
package com.pelmerio.beltroad.http;

import com.pelmerio.beltroad.OneApp;
import com.pelmerio.beltroad.utils.AppUtils;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> tHttpResult) {
        int code = tHttpResult.getCode();
        if(code!= 200){
          if( tHttpResult.getMsg().equals("请重新登录")){
            AppUtils.gotoLoginActivity(OneApp.getInstance().getApplicationContext());
          }
            throw new ApiException(code,tHttpResult.getMsg());
        }
        return tHttpResult.getData();
    }
}
