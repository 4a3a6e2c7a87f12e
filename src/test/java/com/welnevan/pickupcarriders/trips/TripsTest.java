package com.welnevan.pickupcarriders.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.molpay.molpayxdk.MOLPayActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.triprouting.CurrentTripFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the trip, invoice and wallet tests: trips booked over the stub server's HTTP API (the
 * booking screen is another issue's), the drawer, the trip screen's 5 s timer, dialogs on a
 * fragment's child manager, the date picker and the MOLPay round trip.
 */
abstract class TripsTest extends AppTest {

    /**
     * Answers reach the main thread as posted messages, as on a device, so a screen has finished
     * starting before its first answer arrives (idle() delivers them).
     */
    @Before
    public void answersOnTheMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Signs a new user up and returns the home page. */
    static FragmentActivity home(String mobile) {
        return (FragmentActivity) signIn(mobile);
    }

    /** Books a trip KL Sentral -> Putrajaya for that user; extra fields are added. Returns the trip_id. */
    static String book(String mobile, String vehicle, String payment, String... extra) {
        List<String> f = new ArrayList<>(Arrays.asList("consumer_id", server.consumerId(mobile),
                "vehicle_type_id", vehicle, "payment_type", payment, "start_address", "KL Sentral",
                "start_latitude", "3.1340", "start_longitude", "101.6860", "finish_address", "Putrajaya",
                "finish_latitude", "2.9264", "finish_longitude", "101.6964"));
        f.addAll(Arrays.asList(extra));
        JsonObject o = post("trip/create-trip", f.toArray(new String[0]));
        assertEquals(o.toString(), "200", o.get("status").getAsString());
        return o.getAsJsonObject("data").get("trip_id").getAsString();
    }

    /** Now plus minutes as "yyyy-MM-dd HH:mm:ss". */
    static String inMinutes(int minutes) {
        return LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The pickup time a DilogSchedule shows, as "yyyy-MM-dd HH:mm:ss". */
    static String offered(View schedule) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new SimpleDateFormat("EEE, MMM d yyyy hh:mm a",
                Locale.US).parse(text(schedule, R.id.tvDateDay) + " " + text(schedule, R.id.tvTimeSlot)));
    }

    static String field(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    /** Wallet and back to home from the drawer: the new home page finds the going trip and opens it. */
    static CurrentTripFragment track(FragmentActivity a) {
        drawer(a, 1);
        drawer(a, 0);
        return (CurrentTripFragment) shown(a);
    }

    /** Lets the trip screen's timer ask the server again. */
    static void fiveSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** The view of the dialog the fragment shows on its child manager (all use the tag ""), or null. */
    static View dialog(Fragment parent) {
        idle();
        Fragment d = parent.getChildFragmentManager().findFragmentByTag("");
        return d == null ? null : d.getView();
    }

    /** Row `position` of a RecyclerView, laid out. */
    static View row(FragmentActivity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(FragmentActivity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    static boolean visible(FragmentActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Picks a day (month 1-12) in the date picker that ll_date opens and presses OK. */
    static void pickDay(FragmentActivity a, int year, int month, int day) {
        click(a, R.id.ll_date);
        DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(year, month - 1, day);
        click(picker.getView().findViewById(R.id.mdtp_ok));
    }

    /** The MOLPay payment the app started. */
    static Intent molpayRequest(FragmentActivity a) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MOLPayActivity.class.getName(), request.getComponent().getClassName());
        return request;
    }

    /** Runs the MOLPay stand-in on the request, hands its answer back and returns its err_desc. */
    static String molpay(FragmentActivity a, Intent request) throws Exception {
        ShadowActivity molpay = shadowOf(Robolectric.buildActivity(MOLPayActivity.class, request).setup().get());
        shadowOf(a).receiveResult(request, molpay.getResultCode(), molpay.getResultIntent());
        idle();
        return new JSONObject(molpay.getResultIntent().getStringExtra(MOLPayActivity.MOLPayTransactionResult)).getString("err_desc");
    }

    /** The MOLPay screen covered the page and has gone: the page pauses and resumes. */
    static void backFromMolpay(FragmentActivity a) {
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, a, "performPause");
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, a, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "MOLPay done"));
        idle();
    }

    /** What the test alone may do: a paid answer from MOLPay for that request. */
    static void paid(FragmentActivity a, Intent request, String txnId) {
        Intent result = new Intent().putExtra(MOLPayActivity.MOLPayTransactionResult,
                "{\"status_code\":\"00\",\"txn_ID\":\"" + txnId + "\",\"err_desc\":\"\"}");
        shadowOf(a).receiveResult(request, android.app.Activity.RESULT_OK, result);
        idle();
    }
}
