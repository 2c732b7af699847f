/*
 * Shows a live countdown in days, hours, minutes and seconds to a target time in epoch
 * milliseconds, inflating element_countdown into this ConstraintLayout. Every constructor runs
 * init, which reads the hasCalender attribute and shows or hides the calendar block and the
 * seconds separator. startCountdown replaces any running CountDownTimer, whose one-second ticks
 * pass the remaining millis to setTime. When the timer finishes, the view shows zero and calls
 * onCountdownFinished, and detaching the view cancels the timer.
 */
package at.zaldano.android.ui.shared

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import at.zaldano.android.R
import at.zaldano.android.databinding.ElementCountdownBinding
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import java.util.concurrent.TimeUnit
import org.threeten.bp.ZonedDateTime

class CountdownView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Set in init, which every constructor calls, so setTime can rely on it.
     */
    private lateinit var vb: ElementCountdownBinding

    /**
     * -1 never matches a real count, so the first setTime call writes every field. Later calls
     * change only the units that differ.
     */
    private var prevDayCount = -1L
    private var prevHourCount = -1L
    private var prevMinuteCount = -1L
    private var prevSecondCount = -1L

    var onCountdownFinished: (() -> Unit)? = null

    private var hasCalendar = true

    /** The running timer; a new countdown or the view's detach cancels it. */
    private var timer: CountDownTimer? = null

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CountdownView, 0, 0)
        this.hasCalendar = ta.getBoolean(R.styleable.CountdownView_hasCalender, true)
        ta.recycle()

        vb = ElementCountdownBinding.bind(
            LayoutInflater.from(this.context)
                .inflate(R.layout.element_countdown, this, true)
        )

        vb.clCalendar.makeVisibleIfTrue(hasCalendar)
        vb.vSeparatorSeconds.makeVisibleIfTrue(hasCalendar)
    }


    /**
     * Splits the millis into units, each minus what the larger units already hold. 90_061_000 ms
     * gives 1 day, 25 - 24 = 1 hour, 1501 - 1500 = 1 minute and 90061 - 90060 = 1 second.
     */
    private fun setTime(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        )
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        )

        if (prevDayCount != days) {
            prevDayCount = days
            vb.tvDaysCount.setText(days.toString())
            // Only values above 1 take the plural label, so both 0 and 1 show the singular string.
            vb.tvDayLabel.text = if (days > 1)
                context.getString(R.string.days_android) else context.getString(
                R.string.day_android
            )
        }

        if (prevHourCount != hours) {
            prevHourCount = hours
            vb.tvHoursCount.setText(hours.toString())
            vb.tvHoursLabel.text = if (hours > 1)
                context.getString(R.string.hours_android) else context.getString(
                R.string.hour_android
            )
        }

        if (prevMinuteCount != minutes) {
            prevMinuteCount = minutes
            vb.tvMinutesCount.setText(minutes.toString())
            vb.tvMinutesLabel.text = if (minutes > 1)
                context.getString(R.string.minutes_android) else context.getString(
                R.string.minute_android
            )
        }

        if (prevSecondCount != seconds) {
            prevSecondCount = seconds
            vb.tvSecondsCount.setText(seconds.toString())
            vb.tvSecondsLabel.text = if (seconds > 1)
                context.getString(R.string.seconds_android) else context.getString(
                R.string.second_android
            )
        }
    }


    fun startCountdown(eventDateMillis: Long) {
        val countDownInterval = 1000L
        // The current time is cut to whole seconds before subtracting, so the duration can be up
        // to 999 ms longer. An event at 10_000 ms with now at 3_700 ms gives 7_000. A past event
        // gives a non-positive duration.
        val startTime = eventDateMillis - ZonedDateTime.now().toEpochSecond() * 1000
        // Cancelling first ensures that only one timer writes to the view when this is called
        // again.
        timer?.cancel()
        timer = object : CountDownTimer(startTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished)
            }

            override fun onFinish() {
                // Shows all zeros, then notifies the listener if one is set.
                setTime(0L)
                onCountdownFinished?.invoke()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

}
