/*
 * Lets the user set a reminder for one product list, either every N days (intervalDays) or weekly
 * on one weekday (weekday), sent at sendTime. The radio group, spinner, text field, weekday picker
 * and time picker hand this activity to helper listeners, which update its fields. The two modes
 * exclude each other: clearIntervalSelection and clearPeriodSelection each null the other mode's
 * value and swap which container is visible. After each change, updateReminderText rebuilds the
 * preview and shows the save button only once a mode has a value.
 */
package com.caltanor.core.activities

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import app.callbacks.MarketApi
import app.callbacks.ToastHolder


import app.callbacks2.ReminderFormUpdater
import app.callbacks2.ReminderFrequencyListener
import app.callbacks2.ReminderIntervalHandler
import app.callbacks2.ReminderQuantityCallback
import app.callbacks2.ReminderTimeSetListener

import com.caltanor.core.enums.PeriodUnit

import caltanor.fgl.com.saovicente.databinding.ProductListReminderConfigActivityBinding
import app.util.onItemSelected
import app.util.onTextChanged

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import caltanor.fgl.com.saovicente.R

import util.formatDateToBr

class ProductListReminderConfigActivity : BaseActivity() {

    lateinit var binding: ProductListReminderConfigActivityBinding
    /**
     * Null when the intent carries no "list_id" extra, in which case saveReminder does nothing.
     */
    var listId: Int? = null

    var intervalDays: Int? = null
    /**
     * Shown in the preview text only; the weekly date preview fixes its own hour separately.
     */
    var sendTime = "08:00"
    var weekday: Int? = null

    /**
     * Spinner entries appear in this order: day, week, month.
     */
    val periodTypes: List<PeriodUnit> = listOf(PeriodUnit.DAY, PeriodUnit.WEEK, PeriodUnit.MONTH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProductListReminderConfigActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listId = intent?.extras?.get("list_id") as Int?

        binding.periodRadioGroup.setOnCheckedChangeListener(ReminderFrequencyListener(this))

        val spinnerAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, periodTypes)

        binding.periodTypeSpinner.adapter = spinnerAdapter
        binding.periodTypeSpinner.onItemSelected(ReminderIntervalHandler(this))
        binding.periodValueEditText.onTextChanged(ReminderQuantityCallback(this))
        // Restricting the picker to one day keeps the clicked day the only one that matters.
        binding.weekdaysPicker.setSelectOnlyOne(true)

        binding.weekdaysPicker.setOnWeekdaysChangeListener { view, clickedDayOfWeek, textWeekdays ->

            if (textWeekdays.isEmpty()) {
                weekday = null
            } else {
                // With one day at most, the day selected is the one clicked, as a Calendar
                // DAY_OF_WEEK number (1 = Sunday).
                weekday = clickedDayOfWeek

                // handle by day update requests
                clearIntervalSelection()
            }

            updateReminderText()
        }

        // Both modes start null here, so this first call hides the time field and save button and
        // empties the preview.
        updateReminderText()

        // UNSET_CODE (0) is sent in place of a missing list id.
        MarketApi.INSTANCE.updateReminderForm(listId ?: UNSET_CODE, ReminderFormUpdater(this))
    }

    fun back(view: View) {
        onBackPressed()
    }

    /**
     * The view must be an EditText, since it is cast and handed to the time-set listener; the
     * dialog opens at the current time in 24-hour mode.
     */
    fun openTimePicker(view: View) {
        val mcurrentTime: Calendar = Calendar.getInstance()
        val hour: Int = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute: Int = mcurrentTime.get(Calendar.MINUTE)
        val tpd = TimePickerDialog(
            this,
            R.style.MyTimePickerDialogTheme,
            ReminderTimeSetListener(view as EditText, this),
            hour,
            minute,
            true
        )   // Yes 24 hour time
        tpd.show()
    }

    /**
     * Switches to weekday mode: shows the weekday picker, hides the period inputs and drops any
     * interval.
     */
    fun clearIntervalSelection() {
        binding.weekDaysContainer.setVisibility(View.VISIBLE)
        binding.periodContainer.setVisibility(View.GONE)
        binding.periodRadioButton.isChecked = false
        intervalDays = null
    }

    /**
     * Switches to interval mode and drops any chosen weekday, the mirror of
     * clearIntervalSelection.
     */
    fun clearPeriodSelection() {
        binding.weekDaysContainer.setVisibility(View.GONE)
        binding.periodContainer.setVisibility(View.VISIBLE)
        binding.weekdaysRadioButton.isChecked = false
        weekday = null
    }

    /**
     * Any other view id leaves both modes as they are and only refreshes the preview.
     */
    fun handleReminderKindRadioButtons(view: View) {
        when (view.id) {
            R.id.periodRadioButton -> {
                clearPeriodSelection()
            }

            R.id.weekdaysRadioButton -> {
                clearIntervalSelection()
            }
        }

        updateReminderText()
    }

    fun saveReminder(v: View) {
        if (listId != null) {
            // listId is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // the elvis only satisfies the type.
            MarketApi.INSTANCE.saveReminder(listId ?: UNSET_CODE, weekday, intervalDays, sendTime, object : Function1<String?, Unit> {

                override operator fun invoke(errorMessage: String?) {
                    // A null message means the save succeeded.
                    if (errorMessage != null) {
                        // Any earlier toast is cancelled first, so repeated saves do not queue
                        // long toasts one after another.
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        val toast = Toast.makeText(
                            this@ProductListReminderConfigActivity,
                            "Ocorreram erros ao salvar o lembrete ($errorMessage)",
                            Toast.LENGTH_LONG
                        )
                        ToastHolder.toast = toast
                        toast?.show()
                    } else {
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        val toast = Toast.makeText(
                            this@ProductListReminderConfigActivity,
                            "Lembrete salvo!",
                            Toast.LENGTH_LONG
                        )
                        ToastHolder.toast = toast
                        toast?.show()
                    }
                }
            })
        }
    }

    /**
     * Interval mode wins if both values are set; with neither set, the save controls are hidden.
     */
    fun updateReminderText() {
        if (intervalDays != null) {
            val nextDateCal = Calendar.getInstance()
            // The next date is today plus the interval, e.g. 3 days on the 10th gives the 13th.
            nextDateCal.add(Calendar.DAY_OF_MONTH, intervalDays ?: 0)

            val nextDate = nextDateCal.time.formatDateToBr()

            binding.nextReminderDateTextView.text =
                "Você será notificado a cada $intervalDays dias. O próximo lembrete será enviado às $sendTime do dia $nextDate"

            binding.notificationTimeInputLayout.visibility = View.VISIBLE
            binding.saveReminderButton.visibility = View.VISIBLE
        } else if (weekday == null) {
            binding.notificationTimeInputLayout.visibility = View.GONE
            binding.saveReminderButton.visibility = View.GONE
            binding.nextReminderDateTextView.text = ""
        } else {
            // The elvis only satisfies the type, since weekday is already known to be non-null on
            // this branch.
            val finalWeekDay = weekday ?: 0

            val cal = Calendar.getInstance()
            val todayWeekDay = cal[Calendar.DAY_OF_WEEK]

            if (todayWeekDay != finalWeekDay) {
                // Counts forward to the target day, wrapping the week: for Monday (2) from Friday
                // (6), (2 + 7 - 6) % 7 = 3 days.
                val daysToAdd = (finalWeekDay + 7 - todayWeekDay) % 7
                cal.add(Calendar.DAY_OF_MONTH, daysToAdd)
            } else {
                // Minutes since midnight; 600 is 10:00, the hour the date is set to below.
                val currentTime: Int = (cal[Calendar.HOUR_OF_DAY] * 60) + cal[Calendar.MINUTE]

                // On the target day itself, at or after 10:00 the next reminder moves a week
                // ahead; before then it stays today.
                if (currentTime >= 600) {
                    cal.add(Calendar.DAY_OF_MONTH, 7)
                }
            }

            cal.set(Calendar.HOUR_OF_DAY, 10)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val lastDate = cal.time.formatDateToBr()

            // "EEEE" in Brazilian Portuguese gives the full weekday name for the preview.
            val weekdayString = SimpleDateFormat(
                "EEEE", Locale("pt", "br")
            ).format(cal.time)

            binding.nextReminderDateTextView.text =
                "Você será notificado todas as ${weekdayString}. O próximo lembrete será enviado às $sendTime do dia $lastDate"

            binding.notificationTimeInputLayout.visibility = View.VISIBLE
            binding.saveReminderButton.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val UNSET_CODE = 0
    }
}
