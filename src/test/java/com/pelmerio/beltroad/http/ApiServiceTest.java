/*
 * Tests the API client against the shop server: an SMS login whose sign then authorises a user
 * call, refused calls reaching onError with the server's message and a toast, the mapping of HTTP,
 * parse and other errors to ApiException codes, and how request params drop empty values and add
 * their own keys. Catch records what a subscriber received, and await runs the main looper until
 * Catch marks the call done.
 */
package com.pelmerio.beltroad.http;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.bean.Login;
import com.pelmerio.beltroad.bean.User;
import com.pelmerio.beltroad.utils.DbUtil;
import com.talratra.baselib.net.Param;

import org.junit.Test;

import java.util.Map;

import okhttp3.FormBody;
import rx.Subscription;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ApiServiceTest extends AppTest {

    /** Keeps what a call delivered. */
    static class Catch<T> extends AppSubscriber<T> {
        T data;
        ApiException error;
        /**
         * Set by either callback, and only read by await; a call that ends in neither fails the
         * test by timing out in waitFor.
         */
        boolean done;

        @Override
        public void onNext(T t) {
            data = t;
            done = true;
        }

        @Override
        protected void onError(ApiException apiException) {
            // The base handling is kept, so the test can check the toast it shows as well as the
            // error.
            super.onError(apiException);
            error = apiException;
            done = true;
        }
    }

    private static void await(Catch<?> c, Subscription subscription) {
        // Polls while the main looper runs, since the answers are delivered through it.
        waitFor("the server's answer", () -> c.done);
    }

    @Test
    public void phoneLoginWithTheSentCodeThenASignedCall() {
        Catch<Object> sms = new Catch<>();
        await(sms, ApiService.getInstance().sendSms("13912345678", sms));
        assertNull(sms.error);
        Catch<Login> login = new Catch<>();
        // The code is read from the server's record of the SMS it sent to this number, so this
        // login succeeds.
        await(login, ApiService.getInstance().phoneLogin("13912345678", server.smsCode("13912345678"), login));
        assertNotNull(login.data.getSign());
        // Later calls read the sign from DbUtil, so the user call runs signed in.
        DbUtil.setSign(login.data.getSign());
        Catch<User> user = new Catch<>();
        await(user, ApiService.getInstance().userIndex(user));
        assertEquals("13912345678", user.data.getMobile());
        // A new user starts with no money.
        assertEquals(0f, user.data.getMoney(), 0f);
    }

    @Test
    public void refusedCallsReachOnErrorWithTheServersMessage() {
        Catch<Login> wrong = new Catch<>();
        // A wrong code is refused, and the server's message reaches both the error and the toast.
        await(wrong, ApiService.getInstance().phoneLogin("13912345678", "000000", wrong));
        assertEquals("验证码错误", wrong.error.getMsg());
        assertEquals("验证码错误", lastToast());
        Catch<User> signedOut = new Catch<>();
        // startServer cleared the sign, so this call is unsigned and fails with code 10001 and the
        // login error text.
        await(signedOut, ApiService.getInstance().userIndex(signedOut));
        assertEquals(10001, signedOut.error.getCode());
        assertEquals(ApiException.loginError, lastToast());
    }

    @Test
    public void httpParseAndUnknownErrorsBecomeApiExceptions() {
        ResponseBody body = ResponseBody.create(MediaType.parse("text/plain"), "");
        Catch<Object> c = new Catch<>();
        // onError is called directly, with no request: a 401 is mapped to code 403 with the
        // permission-expired message.
        c.onError(new HttpException(Response.error(401, body)));
        assertEquals(403, c.error.getCode());
        assertEquals(ApiException.permissionExpireErrorMsg, c.error.getMsg());
        c.onError(new HttpException(Response.error(500, body)));
        assertEquals(500, c.error.getCode());
        // Malformed JSON becomes code 1001 with the parse message; any other throwable becomes
        // 1000.
        c.onError(new JsonSyntaxException(new MalformedJsonException("Unterminated object")));
        assertEquals(1001, c.error.getCode());
        assertEquals(ApiException.parseMsg, c.error.getMsg());
        c.onError(new IllegalStateException("what"));
        assertEquals(1000, c.error.getCode());
    }

    @Test
    public void paramsLeaveEmptyValuesOut() {
        // Empty and null values are left out of the map, while the builder adds a uuid of its own.
        Map<String, String> map = ParamsBuilder.buildForMap(new Param("goods_id", "5"), new Param("page", ""), new Param("child", null));
        assertEquals("5", map.get("goods_id"));
        assertFalse(map.containsKey("page"));
        assertFalse(map.containsKey("child"));
        assertNotNull(map.get("uuid"));
        // The form body begins with sign and has mobile third; code, being empty, is not among the
        // three fields.
        FormBody body = (FormBody) ParamsBuilder.buildFromBody(new Param("mobile", "139"), new Param("code", ""));
        assertEquals(3, body.size());
        assertEquals("sign", body.name(0));
        assertEquals("mobile", body.name(2));
    }
}
