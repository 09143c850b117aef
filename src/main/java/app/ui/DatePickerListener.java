/*
 * Callback that receives a date as separate year, month and day integers.
 */
package app.ui;

public interface DatePickerListener {
    void onDateChanged(int year, int month, int day);
}
