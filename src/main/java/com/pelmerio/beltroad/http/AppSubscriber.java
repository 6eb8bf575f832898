/*
 * Base subscriber that turns any stream error into an ApiException and shows its message through
 * TUtils. The final onError(Throwable) picks an exception from the cause chain, maps it to an
 * ApiException code, and hands the result to the overridable onError(ApiException).
 */
package com.pelmerio.beltroad.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.TUtils;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import timber.log.Timber;

public abstract class AppSubscriber<T> extends Subscriber<T> {
    @Override
    public final void onError(Throwable e) {
        Timber.e(e);
        e.printStackTrace();
        // Walks the cause chain. For A caused by B caused by C, the loop ends with throwable = C
        // and e = B; if A has no cause, e stays A.
        Throwable throwable = e;
        //沿异常链向下，取最根源异常的直接包装者（没有 cause 时为自身）
        while (throwable.getCause() != null) {
            e = throwable;
            throwable = throwable.getCause();
        }
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            int errorCode = httpException.code();
            // 401 and 403 both become code 403 with the permission message, while other HTTP codes
            // become the ApiException code unchanged.
            switch (errorCode) {
                case 401:
                case 403:
                    Timber.e("权限错误PermissionExpireException...");
                    ex = new ApiException(403, ApiException.permissionExpireErrorMsg);
                    // ex is declared as ApiException, so this call binds to the protected overload
                    // rather than back to this final method.
                    onError(ex);
                    break;
                default:
                    Timber.e("网络错误HttpException...");
                    if (!NetUtils.isNetworkConnected()) {
                        ex = new ApiException(errorCode, ApiException.networkMsg);
                        onError(ex);
                    } else {
                        ex = new ApiException(errorCode, ApiException.normalError);
                        onError(ex);
                    }
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {     //解析错误
            Timber.e("解析错误ParseException...");
            // 1001 here and 1000 below are local codes for parse and unknown failures.
            ex = new ApiException(1001, ApiException.parseMsg);
            onError(ex);
        } else if (e instanceof ApiException) {       //Api错误
            Timber.e("服务器返回的错误ApiException...");
            onError((ApiException) e);
        } else {                                      //未知错误
            Timber.e("未知错误UnknownException..." +e.getMessage());
            ex = new ApiException(1000, ApiException.unknownMsg);
            onError(ex);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {

    }

    protected void onError(ApiException apiException) {
        /**
         * 错误提示信息的定义请归纳于此处。
         * 错误提示可以根据错误类型来定义，也可以根据错误码来定义。
         */
        if(10001 == apiException.getCode()){
            TUtils.show(ApiException.loginError);
        }else{
            TUtils.show(apiException.getMsg());
        }


    }

}
