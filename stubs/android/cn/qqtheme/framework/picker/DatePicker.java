/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: working
 * pickers shown as dialogs, with the members the app calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/** Month and day come zero-padded to two digits, as the library gives them. */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private int year;
    private int month;
    private int day;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        start.set(2000, 0, 1);
        end.set(2050, 11, 31);
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setRange(int startYear, int endYear) {
        setDateRangeStart(startYear, 1, 1);
        setDateRangeEnd(endYear, 12, 31);
    }

    public void setDateRangeStart(int year, int month, int day) {
        start.set(year, month - 1, day);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end.set(year, month - 1, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Opens the platform's calendar dialog, limited to the range set on start and end, where
        // AndroidPicker shows its own wheel picker.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(y), String.format(Locale.US, "%02d", m + 1),
                            String.format(Locale.US, "%02d", d));
                }
            }
        }, year, month - 1, day);
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }
}
