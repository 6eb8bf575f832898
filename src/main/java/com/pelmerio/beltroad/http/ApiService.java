/*
 * Wraps each Api endpoint in a method that builds the request parameters, sends the call and
 * subscribes the caller's Subscriber. Every method follows the same chain: ParamsBuilder turns the
 * arguments into a signed form body or a query map, and the proxy from appApi issues the request.
 * HttpResultFunc then unwraps the HttpResult payload, or throws ApiException for a non-200 code,
 * and the SchedulersCompat transformer is applied before subscribing. The returned Subscription
 * lets callers unsubscribe and drop the result.
 */
package com.pelmerio.beltroad.http;

import android.util.Log;

import com.talratra.baselib.net.Param;
import com.talratra.baselib.net.RetrofitClient;
import com.talratra.baselib.net.SchedulersCompat;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class ApiService {
    /**
     * Log tag used only by the debug log in wxLogin.
     */
    private static final String TAG = "AppService";
    /**
     * Retrofit proxy shared by all request methods; it is set either by getInstance on first
     * creation or lazily by appApi.
     */
    private static Api api;
    private static ApiService mInstance;
    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check under the class lock stops two racing threads from each building an instance and
     * proxy.
     */
    public static ApiService getInstance() {
        if (mInstance == null) {
            synchronized (ApiService.class) {
                if (mInstance == null) {
                    mInstance = new ApiService();
                    // The proxy is created together with the singleton, but appApi can also create
                    // it on its own if it is still null.
                    api = initApiService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds the Api proxy from the shared RetrofitClient, whose setup decides where the relative
     * paths in Api resolve.
     */
    private static Api initApiService() {
        return RetrofitClient.getInstance().createApi(Api.class);
    }

    /**
     * Every request method reads the proxy through here rather than from the field. Requests
     * therefore still work on an instance made with the default public constructor, which skips
     * getInstance.
     */
    public static Api appApi() {
        if (api == null) {
            api = initApiService();
        }
        return api;
    }


     /**
      * The map step replaces each HttpResult with its data, or ends the stream with ApiException,
      * so the subscriber's onNext receives the Index payload directly. If set_shop_id is null or
      * empty, ParamsBuilder leaves it out of the form entirely.
      */
     public  Subscription index(String lat,String lng,String set_shop_id,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("lat",lat),
                 new Param("lng",lng),
                 new Param("set_shop_id",set_shop_id)
           );
           return appApi().index(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * Uses a query map because the endpoint is GET. The map carries uuid and goods_id, and an
      * empty goods_id is dropped rather than sent blank.
      */
     public  Subscription goodsDetail(String goods_id,Subscriber subscriber) {
           Map<String, String> param = ParamsBuilder.buildForMap(
                 new Param("goods_id",goods_id)
           );
           return appApi().goodsDetail(param)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * Each filter is optional here. For example, cate_id "3", child_cate_id "" and page "1"
      * produce a query of only uuid, cate_id=3 and page=1.
      */
     public  Subscription cate(String cate_id,String child_cate_id,String page,Subscriber subscriber) {
           Map<String, String> param = ParamsBuilder.buildForMap(
                 new Param("cate_id",cate_id),
                 new Param("child_cate_id",child_cate_id),
                 new Param("page",page)
           );
           return appApi().cate(param)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * cart is sent as one string field; no structure is applied to it here.
      */
     public  Subscription cartAdd(String cart,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("cart",cart)
           );
           return appApi().cartAdd(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * The endpoint has no typed payload, so onNext receives the untyped data field.
      */
     public  Subscription cartDec(String goods_id,String num,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("goods_id",goods_id),
                 new Param("num",num)
           );
           return appApi().cartDec(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * Even with no arguments, the body carries sign and uuid from ParamsBuilder, so it is never
      * empty. getCartList, getCouponList, getAddress, orderList and lastOrder follow the same
      * pattern.
      */
     public  Subscription userIndex(Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
           );
           return appApi().userIndex(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     public  Subscription getCartList(Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
           );
           return appApi().getCartList(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }


     public  Subscription getCouponList(Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
           );
           return appApi().getCouponList(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     public  Subscription getAddress(Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
           );
           return appApi().getAddress(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * Optional order fields such as coupon_id, redpack_id or use_money can be passed as null or
      * empty, and are then omitted from the form instead of sent blank. Amounts such as
      * freight_fee travel as strings, so any formatting is up to the caller.
      */
     public  Subscription submitOrder(String type,String address_id,String pay_type,String cart_ids,String coupon_id,
                                      String redpack_id,String freight_fee,String use_money,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("type",type),
                 new Param("address_id",address_id),
                 new Param("pay_type",pay_type),
                 new Param("cart_ids",cart_ids),
                 new Param("coupon_id",coupon_id),
                 new Param("redpack_id",redpack_id),
                 new Param("freight_fee",freight_fee),
                 new Param("use_money",use_money)
           );
           return appApi().submitOrder(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * lat and lng are strings, so the caller must format the coordinates.
      */
     public  Subscription addAddress(String province_id,String city_id,String district_id,String address,String mobile,String username,String lat,
                                      String lng,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("province_id",province_id),
                 new Param("city_id",city_id),
                 new Param("district_id",district_id),
                 new Param("address",address),
                 new Param("mobile",mobile),
                 new Param("username",username),
                 new Param("lat",lat),
                 new Param("lng",lng)
           );
           return appApi().addAddress(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * The debug log runs on every call before the body is built; it writes the profile fields and
      * the subscriber, but not openid.
      */
     public  Subscription wxLogin(String openid,String nickname,String headimgurl,String sex,String
           country,
                                  String province,String city,Subscriber subscriber) {

           Log.d(TAG, "wxLogin() called with: nickname = [" + nickname + "], headimgurl" +
                 " = [" + headimgurl + "], sex = [" + sex + "], country = [" + country + "], province = [" + province + "], " +
                 "city = [" + city + "], subscriber = [" + subscriber + "]");
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("openid",openid),
                 new Param("nickname",nickname),
                 new Param("headimgurl",headimgurl),
                 new Param("sex",sex),
                 new Param("country",country),
                 new Param("province",province),
                 new Param("city",city)
           );
           return appApi().wxLogin(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     public  Subscription sendSms(String mobile,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("mobile",mobile)
           );
           return appApi().sendSms(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * If code is empty, the request is still sent, just without that field.
      */
     public  Subscription phoneLogin(String mobile,String code,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("mobile",mobile),
                 new Param("code",code)
           );
           return appApi().phoneLogin(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }


     public  Subscription orderList(Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
           );
           return appApi().orderList(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * data is forwarded unchanged as a single form field.
      */
     public  Subscription aliSign(String data,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
         new Param("data",data));
           return appApi().aliSign(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }


     /**
      * Returns the same Login payload type as wxLogin and phoneLogin, so one subscriber type can
      * handle all three.
      */
     public  Subscription aliLogin(String user_id,String auth_code,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("user_id",user_id),
                 new Param("auth_code",auth_code)
           );
           return appApi().aliLogin(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }
     /**
      * If the caller passes empty lat and lng, only order_id, sign and uuid are sent.
      */
     public  Subscription orderDetail(String order_id, String lat,String lng,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("order_id",order_id),
                 new Param("lat",lat),
                 new Param("lng",lng)
           );
           return appApi().orderDetail(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     public  Subscription lastOrder(Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
           );
           return appApi().lastOrder(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * Reuses the SubmitOrder payload type, so subscribers that handle submitOrder results can
      * consume this one the same way.
      */
     public  Subscription payNow(String order_id,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("order_id",order_id)
           );
           return appApi().payNow(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     public  Subscription shops(String lat,String lng,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("lat",lat),
                 new Param("lng",lng)
           );
           return appApi().shops(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     /**
      * The endpoint has no typed payload: success reaches onNext with the untyped data, and
      * failure reaches onError.
      */
     public  Subscription defaultAddress(String address_id,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("address_id",address_id)
           );
           return appApi().defaultAddress(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }

     public  Subscription getCoupon(String coupon_id,Subscriber subscriber) {
           RequestBody requestBody = ParamsBuilder.buildFromBody(
                 new Param("coupon_id",coupon_id)
           );
           return appApi().getCoupon(requestBody)
                 .map(new HttpResultFunc())
                 .compose(SchedulersCompat.applyIoSchedulers())
                 .subscribe(subscriber);
     }



}
