/*
 * Declares the Retrofit endpoints the app calls. Each method returns an rx Observable of
 * HttpResult wrapping the typed payload. ApiService builds the bodies or query maps for these
 * calls and unwraps the results. Most calls POST a form RequestBody, while cate and goodsDetail
 * send GET query parameters instead.
 */
package com.pelmerio.beltroad.http;

import com.pelmerio.beltroad.bean.AddAddress;
import com.pelmerio.beltroad.bean.AliSign;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.bean.Cate;
import com.pelmerio.beltroad.bean.Coupon;
import com.pelmerio.beltroad.bean.GetAddress;
import com.pelmerio.beltroad.bean.GoodsDetail;
import com.pelmerio.beltroad.bean.Index;
import com.pelmerio.beltroad.bean.Login;
import com.pelmerio.beltroad.bean.OrderDetail;
import com.pelmerio.beltroad.bean.OrderList;
import com.pelmerio.beltroad.bean.SendSms;
import com.pelmerio.beltroad.bean.ShopList;
import com.pelmerio.beltroad.bean.SubmitOrder;
import com.pelmerio.beltroad.bean.User;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface Api {

     /**
      * Retrofit resolves paths without a leading slash, like this one, relative to the base URL's
      * path. Paths starting with a slash, such as the user and login ones below, resolve from the
      * host root, so the two styles reach the same place only when the base URL has no path
      * segment.
      */
     @POST("app/index/index")
     Observable<HttpResult<Index>> index(
           @Body RequestBody params
     );


     /**
      * The raw HttpResult has no payload type, so callers learn only success or failure; cartDec,
      * defaultAddress and getCoupon work the same way.
      */
     @POST("app/cart/add")
     Observable<HttpResult> cartAdd(
           @Body RequestBody params
     );

     @POST("app/cart/dec")
     Observable<HttpResult> cartDec(
           @Body RequestBody params
     );

     /**
      * GET endpoints take a query map instead of a body, so their arguments come from
      * ParamsBuilder.buildForMap, which adds uuid but no sign field.
      */
     @GET("app/index/cate")
     Observable<HttpResult<Cate>> cate(
           @QueryMap Map<String, String> params
     );

     @POST("app/cart/index")
     Observable<HttpResult<CartList>> getCartList(@Body RequestBody params);

     /**
      * The payload is a JSON array, hence the List type parameter.
      */
     @POST("app/index/getCouponList")
     Observable<HttpResult<List<Coupon>>> getCouponList(@Body RequestBody params);

     @GET("app/index/detail")
     Observable<HttpResult<GoodsDetail>> goodsDetail(@QueryMap Map<String, String> params);

     @POST("app/order/add")
     Observable<HttpResult<SubmitOrder>> submitOrder(@Body RequestBody params);

     @POST("/app/user/index")
     Observable<HttpResult<User>> userIndex(@Body RequestBody params);

     @POST("/app/user/default_address")
     Observable<HttpResult> defaultAddress(@Body RequestBody params);

     @POST("/app/order/shops")
     Observable<HttpResult<ShopList>> shops(@Body RequestBody params);


     /**
      * Unlike the other endpoints, this path sits under api rather than app.
      */
     @POST("/api/message/send_sms")
     Observable<HttpResult<SendSms>> sendSms(@Body RequestBody params);


     @POST("app/order/addAddress")
     Observable<HttpResult<AddAddress>> addAddress(@Body RequestBody params);

     @POST("/app/order/address")
     Observable<HttpResult<GetAddress>> getAddress(@Body RequestBody params);

     @POST("/app/login/wx_login")
     Observable<HttpResult<Login>> wxLogin(@Body RequestBody params);

     @POST("/app/login/phone_login")
     Observable<HttpResult<Login>> phoneLogin(@Body RequestBody params);

     @POST("/app/order/payNow")
     Observable<HttpResult<SubmitOrder>> payNow(@Body RequestBody params);

     @POST("/app/user/order")
     Observable<HttpResult<OrderList>> orderList(@Body RequestBody params);

     @POST("/app/login/ali_sign")
     Observable<HttpResult<AliSign>> aliSign(@Body RequestBody params);

     @POST("/app/login/ali_login")
     Observable<HttpResult<Login>> aliLogin(@Body RequestBody params);

     @POST("/app/order/detail")
     Observable<HttpResult<OrderDetail>> orderDetail(@Body RequestBody params);

     @POST("/app/order/last_order")
     Observable<HttpResult<OrderDetail>> lastOrder(@Body RequestBody params);

     @POST("/app/index/getCoupon")
     Observable<HttpResult> getCoupon(@Body RequestBody params);

}
