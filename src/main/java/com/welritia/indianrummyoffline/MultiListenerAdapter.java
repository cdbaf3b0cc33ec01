package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.welritia.kgen.KGenRegistrationHelper;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;
import com.welritia.kgen.model.OtpRequestBody;
import com.welritia.kgen.screen.dialog.OTPDialog;
import com.welritia.kgen.screen.dialog.VerifyOtpDialog;

import java.util.Map;

import org.json.JSONObject;

/**
 * Implements several unrelated callback interfaces with one class that keeps four constructor
 * arguments as untyped fields. Each callback method casts those fields to the types its target
 * static method expects, then forwards them followed by its own callback arguments. Which callback
 * may be invoked depends on what the four arguments are. Calling a method whose casts do not match
 * the stored objects throws ClassCastException. apply runs a raw query on the given database and
 * maps the cursor; message and onEvent forward to the registration helper's dispatch methods.
 */
final public class MultiListenerAdapter implements com.applovin.impl.sdk.d.a, com.applovin.impl.sdk.c.c_2, com.applovin.impl.dc.a, com.applovin.impl.r.b, KGenSingleMessageListener, KGenEventListener, Transformer2 {
    /**
     * Declared as Object; their meaning and type depend on which callback this instance was built
     * for.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final void a(Activity activity) {
        com.applovin.impl.x.OooO0O0(
                (com.applovin.impl.cc) firstArg,
                (com.applovin.impl.z) secondArg,
                (com.applovin.impl.a0) thirdArg,
                (com.applovin.impl.sdk.j) fourthArg,
                (MaxDebuggerAdUnitDetailActivity) activity
        );
    }

    /**
     * Here the first field must be an x and the second a sdk.j. The activity callback instead
     * expects cc first and sdk.j last, so one instance cannot serve both callbacks.
     */
    @Override
    public final void a(com.applovin.impl.kb i, com.applovin.impl.cc j) {
        com.applovin.impl.x.OooO00o(
                (com.applovin.impl.x) firstArg,
                (com.applovin.impl.sdk.j) secondArg,
                (com.applovin.impl.z) thirdArg,
                (com.applovin.impl.a0) fourthArg,
                i,
                j
        );
    }

    /**
     * The third field must be a JSONObject; the loaded ad is passed last.
     */
    @Override
    public final void a(com.applovin.impl.sdk.ad.b b) {
        AppLovinAdServiceImpl.OooO0Oo((AppLovinAdServiceImpl) firstArg, (AppLovinAdLoadListener) secondArg, (JSONObject) thirdArg, (com.applovin.impl.h0) fourthArg, b);
    }

    @Override
    public final void a(com.applovin.impl.sdk.ad.b b, String str) {
        com.applovin.impl.sdk.d.OooO0OO(
                (com.applovin.impl.sdk.d) firstArg,
                (com.applovin.impl.sdk.d.a) secondArg,
                (com.applovin.impl.sdk.c.a) thirdArg,
                (com.applovin.impl.h0) fourthArg,
                b,
                str
        );
    }

    public MultiListenerAdapter(Object obj, Object obj2, Object obj3, Object obj4) {
        firstArg = obj;
        secondArg = obj2;
        thirdArg = obj3;
        fourthArg = obj4;
    }

    /**
     * The SQLiteDatabase comes in as the function argument, not from a field. The query runs with
     * no bind arguments, and the CursorCallback gets the transactor, the constant 6, the map and
     * the chat message.
     */
    @Override
    public final Object apply(Object obj) {
        DatabaseTransactor transactor = (DatabaseTransactor) firstArg;
        String query = (String) secondArg;
        Map map = (Map) thirdArg;
        ChatMessage chatMessage = (ChatMessage) fourthArg;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        DatabaseTransactorCompanion companion = DatabaseTransactor.COMPANION;
        return DatabaseTransactor.mapCursor(
                database.rawQuery(query, new String[0]),
                new CursorCallback(transactor, 6, map, chatMessage)
        );
    }

    /**
     * Passes the received string, after the helper, both dialogs and the response listener, to
     * dispatchVerifyOtpAndWithdraw.
     */
    @Override
    public final void message(String str) {
        KGenRegistrationHelper.dispatchVerifyOtpAndWithdraw(
                (KGenRegistrationHelper) firstArg,
                (VerifyOtpDialog) secondArg,
                (OTPDialog) thirdArg,
                (KGenRegistrationResponseListener) fourthArg,
                str
        );
    }

    /**
     * Forwards the event Message, together with the OTP request body, dialog and listener, to
     * dispatchShowOtpDialog.
     */
    @Override
    public final void onEvent(Message message) {
        KGenRegistrationHelper.dispatchShowOtpDialog(
                (KGenRegistrationHelper) firstArg,
                (OtpRequestBody) secondArg,
                (OTPDialog) thirdArg,
                (KGenRegistrationResponseListener) fourthArg,
                message
        );
    }

}
