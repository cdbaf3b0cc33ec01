/*
 * Moves a month-list calendar one page forward when clicked, computing the new month from the
 * picker's start calendar.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class NextMonthClickListener implements View.OnClickListener {
    public final MonthsCalendar monthsView;
    public final com.google.android.material.datepicker.OooO0OO picker;

    public NextMonthClickListener(MonthsCalendar monthsView, com.google.android.material.datepicker.OooO0OO picker) {
        this.monthsView = monthsView;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        MonthsCalendar months = monthsView;
        int currentPosition = ((LinearLayoutManager) months.recyclerView.getLayoutManager()).o0000oO();
        int nextPosition = currentPosition + 1;
        // At the last adapter item the click does nothing. Otherwise the start calendar is copied
        // and nextPosition months are added to it (field 2 is Calendar.MONTH), so from position 3
        // the start plus 4 months becomes current.
        if (nextPosition < months.recyclerView.getAdapter().getItemCount()) {
            Calendar nextMonth = UtcCalendars.copyCalendar(picker.OooO00o.OooOo00.OooOo00);
            nextMonth.add(2, nextPosition);
            months.setCurrentMonth(new MonthDate(nextMonth));
        }
    }
}
