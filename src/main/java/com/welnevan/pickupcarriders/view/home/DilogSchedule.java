/*
 * Lets the user pick a date and time for a scheduled ride in a full-width dialog anchored to the
 * bottom of the screen. onViewCreated fills the date and time texts from DateTimeHelper and
 * records them, along with a yyyy-MM-dd copy of the date. Tapping either text opens a date or time
 * picker, and the picker's result updates the text and the stored strings. Confirm joins the
 * stored date and time, parses them, and calls the listener only if the moment is at least 20
 * minutes away. Cancel calls the listener with false and empty strings, and the labels are
 * refreshed on every resume.
 */
package com.welnevan.pickupcarriders.view.home;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.DateTimeHelper;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DilogSchedule extends DialogFragment {


    @BindView(R.id.btnConfirmSchedule)
    Button btnConfirmSchedule;
    @BindView(R.id.tvDateDay)
    TextView tvDateDay;
    @BindView(R.id.btnCancelSchedule)
    Button btnCancelSchedule;
    @BindView(R.id.llScheduleBottomSheet)
    LinearLayout llScheduleBottomSheet;
    @BindView(R.id.tvTimeSlot)
    TextView tvTimeSlot;


    /**
     * The date and time as displayed, handed back unchanged to the listener on confirm.
     */
    String originaldate, originaltime;


    OnClick listener;
    View view;
    @BindView(R.id.tvScheduleRideLBL)
    TextView tvScheduleRideLBL;
    String strfinalstring;
    /**
     * Date as yyyy-MM-dd and time as hh:mm a; confirm joins them with a space and parses the pair
     * with the pattern yyyy-MM-dd hh:mm a.
     */
    String strDateYmd;
    String strtime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_schedule, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Full width, height fitted to the content, anchored at the bottom.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here makes the view fields usable; no Unbinder is kept for this dialog.
        ButterKnife.bind(this, view);

        tvDateDay.setText(DateTimeHelper.getCurrentDate(20));
        originaldate = tvDateDay.getText().toString();

        // The default date text must match this US-locale pattern; it is re-encoded as yyyy-MM-dd
        // in strDateYmd. If parsing fails, strDateYmd stays null, the confirm parse then fails,
        // and no callback is made.
        DateFormat formatter = new SimpleDateFormat("EEE, MMM d yyyy", Locale.US);
        try {
            Date date = formatter.parse(originaldate);

            Log.e("sdfsdfdsfdsfds", date.toString());

            strDateYmd = new SimpleDateFormat("yyyy-MM-dd").format(date);
            Log.e("sdfsdfdsfdsfds", "yyyy-mm-dd" + strDateYmd);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Fssdfdsfsdf", e.getMessage());
        }

        tvTimeSlot.setText(DateTimeHelper.getCurrentTime(20));
        originaltime = tvTimeSlot.getText().toString();

        // Confirm parses strtime with hh:mm a, so the initial time text must already be in that
        // 12-hour form for confirm to work before any time is picked.
        strtime = originaltime;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, after the views are bound in onViewCreated, so the labels follow
        // any change in the stored texts.
        setLabel();
    }

    private void setLabel() {

        tvScheduleRideLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_SCHEDULE_A_RIDE));
        // These two keys are passed as literal strings rather than Label constants.
        btnConfirmSchedule.setText(Utility.getStringSharedPreferences(getContext(), "LBL_CONFIRM"));
        btnCancelSchedule.setText(Utility.getStringSharedPreferences(getContext(), "LBL_CANCEL"));

    }


    /**
     * Opens a date picker preset to the shown date; if that text does not parse with FORMAT_DATE,
     * the exception is logged and the picker starts at today.
     */
    public void setDate() {
        Calendar calendar = Calendar.getInstance();
        String date = tvDateDay.getText().toString();

        SimpleDateFormat dateFormat = new SimpleDateFormat(DateTimeHelper.FORMAT_DATE, Locale.US);
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar newDate = Calendar.getInstance();


        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                Date myDate = new Date(); // today's date, then moved to the picked day
                // setMonth is zero-based like the picker's month, and setYear counts years from
                // 1900. The day is first set to the 1st, so that on the 31st a shorter month
                // does not overflow into the next one.
                myDate.setDate(1);
                myDate.setMonth(month);
                myDate.setYear(year - 1900);
                myDate.setDate(day);
                if (myDate.equals(new Date()))
                    tvDateDay.setText(DateTimeHelper.getCurrentTime(20));

                // The picked day is stored as the display string in originaldate and as yyyy-MM-dd
                // in strDateYmd for confirm; the picked time is not rechecked here, and confirm
                // does that.
                String strDate = new SimpleDateFormat("EEE, MMM d yyyy", Locale.US).format(myDate);
                originaldate = strDate;
                strDateYmd = new SimpleDateFormat("yyyy-MM-dd").format(myDate);
                Log.e("Fsasafasfasf", strDateYmd);
                tvDateDay.setText(strDate);
            }
        }, year, month, day);
        datePickerDialog.show();
        // The minimum is one second before now, so today stays selectable and earlier days are
        // blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }


    /**
     * Opens a 12-hour time picker preset to the shown time; if the text does not parse with
     * FORMAT_TIME, it starts at the current time.
     */
    public void setTime() {

        final Calendar calendar = Calendar.getInstance();
        String time = tvTimeSlot.getText().toString();

        SimpleDateFormat timeFormat = new SimpleDateFormat(DateTimeHelper.FORMAT_TIME, Locale.US);
        try {
            calendar.setTime(timeFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Hour and minute are joined without zero-padding, so 21 and 5 give "21:5"; this
                // is then reformatted from HH:mm to hh:mm a.
                String time24 = hourOfDay + ":" + minute;
                // The picked time is combined with the current date text, so that text must be in
                // FORMAT_DATE for this check to work.
                Date pickedDateTime = DateTimeHelper.toDate(tvDateDay.getText().toString() + " " + hourOfDay + ":" + minute, DateTimeHelper.FORMAT_DATE + " " + "HH:mm");


                String strNew = DateTimeHelper.parse(time24, "HH:mm", "hh:mm a");

                // the ride must be at least 20 minutes ahead
                Date date = new Date();
                // Date rolls over when minutes pass 59: at 10:50, setMinutes(70) gives 11:10.
                date.setMinutes(date.getMinutes() + 20);

                // A rejected time leaves the previous time text and stored strings unchanged.
                if (pickedDateTime.before(date)) {
                    Toast.makeText(getContext(), "Select Valid Date Time", Toast.LENGTH_SHORT).show();
                } else {
                    strtime = strNew;
                    originaltime = strNew;
                    tvTimeSlot.setText(strNew);
                }


            }
        }, hour, minute, /* is24HourView */ false);

        timePickerDialog.show();


    }


    @butterknife.OnClick({R.id.btnConfirmSchedule, R.id.btnCancelSchedule, R.id.tvDateDay, R.id.tvTimeSlot})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirmSchedule:

                // For example, strDateYmd followed by a space and "09:05 PM".
                strfinalstring = strDateYmd + " " + strtime;

                Log.e("fdskfjsdhjksdg", strfinalstring);
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);

                Date date = null;
                // On ParseException, or a time less than 20 minutes ahead, the listener is not
                // called.
                try {
                    date = formatter.parse(strfinalstring);
                    Log.e("sdfsdfdsfdsfds", date.toString());
                    // Re-encodes the moment in 24-hour form with seconds, so "09:05 PM" becomes
                    // "21:05:00" after the date.
                    String strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    Log.e("finalStringlogggg", "yyyy-mm-dd" + strDate);
                    Log.e("finalStringlogggg", "originaldate==>" + originaldate);
                    Log.e("finalStringlogggg", "originaltime==>" + originaltime);
                    // The ride must still be at least 20 minutes ahead, to the minute, as the
                    // server checks it; the date may have changed since the time was picked.
                    Calendar soon = Calendar.getInstance();
                    soon.add(Calendar.MINUTE, 20);
                    // At 10:40:30 the limit is 11:00:00, so a ride at 11:00 passes and one at
                    // 10:59 is refused.
                    soon.set(Calendar.SECOND, 0);
                    soon.set(Calendar.MILLISECOND, 0);
                    if (date.before(soon.getTime())) {
                        Toast.makeText(getContext(), "Select Valid Date Time", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends the display date, the display time and the yyyy-MM-dd HH:mm:ss
                        // string; the listener must be set beforehand, as it is called without a
                        // null check.
                        listener.set(true, originaldate, originaltime, strDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e("Fssdfdsfsdf", e.getMessage());
                }


                break;
            case R.id.btnCancelSchedule:

                // Cancel skips all parsing and reports false with empty strings.
                listener.set(false, "", "", "");
                break;

            case R.id.tvDateDay:
                setDate();
                break;

            case R.id.tvTimeSlot:
                setTime();
                break;

        }

    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    /**
     * Both getters return the displayed text, not the yyyy-MM-dd or 24-hour forms.
     */
    public String getDate() {
        return tvDateDay.getText().toString();
    }

    public String getTime() {
        return tvTimeSlot.getText().toString();
    }

    /**
     * status is true only after a confirmed time that passed the 20-minute check, and false from
     * cancel.
     */
    public interface OnClick {
        void set(boolean status, String date, String time, String dateformate);
    }
}
