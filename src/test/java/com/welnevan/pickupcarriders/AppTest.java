package com.welnevan.pickupcarriders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevan.pickupcarriders.stubserver.StubServer;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.SplashActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Runs the app under Robolectric against the stub server (started once per test class on a free
 * loopback port). RxJava runs synchronously, so a network call has finished when the click that
 * started it returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("pickup.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void synchronousRx() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started, as the system would. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher, then the language list, with the first language chosen: lands on the intro. */
    protected static Activity startWithLanguage() {
        Activity language = next(launch(SplashActivity.class, null));
        click(language, R.id.rvLanguage, 0, R.id.llMainLanguage);
        click(language, R.id.btnSelect);
        return next(language);
    }

    /**
     * Signs a new user up through the intro, login, sign-up and OTP screens and returns the home
     * page that VerifyOTPActivity opens.
     */
    protected static Activity signIn(String mobile) {
        Activity intro = startWithLanguage();
        click(intro, R.id.tvSkip);
        Activity login = next(intro);
        click(login, R.id.txtsignup);
        Activity register = next(login);
        type(register, R.id.edtFirstname, "Aina");
        type(register, R.id.edtLastName, "Rahman");
        type(register, R.id.edtPhoneNumber, mobile);
        type(register, R.id.edtEmailAddress, "aina" + mobile + "@mail.test");
        click(register, R.id.btnRegister);
        Activity otp = next(register);
        String code = server.lastOtp(mobile);
        int[] boxes = {R.id.edt_num1, R.id.edt_num2, R.id.edt_num3, R.id.edt_num4};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
        click(otp, R.id.ivNext);
        return next(otp);
    }

    /** Runs the step with the app pointed at a closed loopback port, so no request reaches a server. */
    protected static void unreachable(Runnable step) {
        System.setProperty("pickup.baseUrl", "http://127.0.0.1:1/");
        try {
            step.run();
        } finally {
            System.setProperty("pickup.baseUrl", server.baseUrl());
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Clicks the view with the given id inside row `position` of a RecyclerView. */
    protected static void click(Activity activity, int listId, int position, int rowViewId) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        click(row.getId() == rowViewId ? row : row.findViewById(rowViewId));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String label(String code) {
        return Utility.getStringSharedPreferences(RuntimeEnvironment.getApplication(), code);
    }

    /** The screen shown in HomePageActivity's frame. */
    protected static Fragment shown(Activity home) {
        idle();
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.framMain);
    }

    /** Taps side-menu row `position`. */
    protected static void drawer(Activity home, int position) {
        click(home, R.id.listDrawer, position, R.id.llDrawerRow);
    }

    /** POSTs form fields (name, value, ...) to the stub server and returns its JSON answer. */
    protected static JsonObject post(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The trip as the server has it now (trip/get-trip-details). */
    protected static JsonObject trip(String tripId) {
        return post("trip/get-trip-details", "trip_id", tripId).getAsJsonObject("data");
    }

    /** The text of the message that BaseActivity.showMsg shows, or null. */
    protected static String shownMessage(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        return dialog == null ? null : ((TextView) dialog.getView().findViewById(R.id.tvMsg)).getText().toString();
    }
}
