// Stand-in for the internals of Material's MaterialCalendar (package-private in the served jar) as
// its year/day toggle reaches them: the selector shown (d0: 1 years, 2 days), the current month
// (J), and the steps that switch the selector (K) and scroll to a month (L).
package com.google.android.material.datepicker;

public class i {
    public int d0 = 2;
    public Object J;
    public Object shownMonth;

    public void K(int selector) {
        d0 = selector;
    }

    public void L(Object month) {
        shownMonth = month;
    }
}
