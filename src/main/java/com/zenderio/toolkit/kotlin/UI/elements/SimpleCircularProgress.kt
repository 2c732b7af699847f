/*
 * Draws a square circular progress ring: a full background circle with one paint and, over it, a
 * foreground arc that starts at the top and sweeps clockwise by progress/max of a full turn.
 * onMeasure squares the view and insets the shared rectF by half the thicker stroke so both
 * strokes stay inside the bounds, and onDraw reads that rectF every frame. Each property setter
 * keeps its Paint in step and invalidates. The stroke-width setters also request a layout, because
 * the inset only changes in onMeasure. setProgressWithAnimation tweens progress by calling its
 * setter by name.
 */
package com.zenderio.toolkit.kotlin.UI.elements

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd
import com.zenderio.toolkit.ui.R

class SimpleCircularProgress : View {
    private val rectF = RectF()
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var foregroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * -90 degrees is the 12 o'clock position in Canvas angles, which grow clockwise from 3
     * o'clock.
     */
    private val startAngle = -90f

    // region Constructor
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }
    // endregion

    // region Property
    /** Property progress percent */
    var progressPercent: Float
        get() = progress / max
        set(value) {
            // Scales a 0..1 fraction to the max range: with max 100, a value of 0.25 sets progress
            // to 25.
            progress = max * value
        }

    /**
     * Stored as given, in the same units as max. The ObjectAnimator in setProgressWithAnimation
     * drives this setter through the name "progress", so renaming it breaks the animation.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
        get() = field

    /** Property min value */
    var min: Int = 0
        set(value) {
            field = value
            invalidate()
        }
        get() = field

    /** Property max value */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }
        get() = field

    /** Property progressBar color */
    var color: Int = Color.DKGRAY
        set(value) {
            field = value
            foregroundPaint.color = value
            invalidate()
        }
        get() = field

    var progressBackground: Int = 0
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }
        get() = field

    var strokeWidth: Float = 4f
        set(value) {
            field = value
            foregroundPaint.strokeWidth = value
            invalidate()
            requestLayout()//Because it should recalculate its bounds
        }
        get() = field

    var innerWidth: Float = 2f
        set(value) {
            field = value
            backgroundPaint.strokeWidth = value
            invalidate()
            requestLayout()//Because it should recalculate its bounds
        }
        get() = field

    var roundedProgressBar: Boolean = false
        set(value) {
            field = value
            foregroundPaint.strokeCap = if (value) Paint.Cap.ROUND else Paint.Cap.BUTT
            invalidate()
        }
        get() = field
    // endregion

    // region Private functions
    private fun init(context: Context?, attrs: AttributeSet?) {
        // With a null context or theme, array is null and every property keeps its default. The
        // setters below also write into the paints, which already exist because property
        // initializers run before this constructor body.
        val array = context?.theme?.obtainStyledAttributes(attrs, R.styleable.SimpleCircularProgress, 0, 0)
        if (array != null) {
            try {
                strokeWidth = array.getDimension(R.styleable.SimpleCircularProgress_progressBarThickness, strokeWidth)
                innerWidth = array.getDimension(R.styleable.SimpleCircularProgress_innerThickness, innerWidth)
                progress = array.getFloat(R.styleable.SimpleCircularProgress_progressValue, progress)
                color = array.getInt(R.styleable.SimpleCircularProgress_progressbarColor, color)
                progressBackground = array.getColor(R.styleable.SimpleCircularProgress_progressBackground, progressBackground)
                min = array.getInt(R.styleable.SimpleCircularProgress_min, min)
                max = array.getInt(R.styleable.SimpleCircularProgress_max, max)
                roundedProgressBar = array.getBoolean(R.styleable.SimpleCircularProgress_roundProgressBar, false)
            } finally {
                array.recycle()
            }
        }

        // Re-applies colors and widths and sets STROKE style, which no setter does; without it
        // both shapes would be drawn filled.
        backgroundPaint.color = progressBackground
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = innerWidth

        foregroundPaint.color = color
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = strokeWidth
    }
    // endregion

    // region View override functions
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(rectF, backgroundPaint)

        // Draw the arc with rounded end caps
        val angle = 360 * progressPercent

        // With rounded caps the arc is shortened so the caps don't overshoot,
        // relative to the stroke width and the view size
        val width = Math.min(width, height).takeIf { it > 0 }
        // Cap correction: with a 200 px view and strokeWidth 10, percent is 10/200*0.2 = 0.01, so
        // a 180° arc is shortened by 1.8° to 178.2°. A zero-sized view gives 0 instead of dividing
        // by zero.
        val percent = width?.let { (strokeWidth / it) * 0.2f } ?: 0f

        var length = angle
        // A full ring is left at its whole length so its ends meet.
        if (roundedProgressBar && progressPercent < 1f)
            length -= angle * percent

        canvas.drawArc(rectF, startAngle, length, false, foregroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // For a 300x200 spec the view becomes 200x200.
        val min = Math.min(width, height) // Enforce a square View.
        setMeasuredDimension(min, min)

        // Set the view bounds to constrain drawing of ARC
        val maxStroke = Math.max(strokeWidth, innerWidth)
        // Sets left, top, right and bottom: with strokeWidth 4 and innerWidth 2 on a 200 px square
        // the rect spans 2..198, so the half of each stroke outside the path still fits.
        rectF[0 + maxStroke / 2f, 0 + maxStroke / 2f, min - maxStroke / 2f] = min - maxStroke / 2f
    }
    // endregion

    // region Public functions
    fun setProgressWithAnimation(progress: Float, duration: Long = 1500L, func: (() -> Unit)? = null) {
        // With a single target value, the animator starts from the current progress, which it
        // reads through getProgress.
        val objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress)
        objectAnimator.duration = duration

        objectAnimator.interpolator = DecelerateInterpolator()

        objectAnimator.removeAllListeners()
        // The optional callback runs when the animation ends.
        objectAnimator.doOnEnd { func?.invoke() }

        objectAnimator.start()
    }

    //endregion
}
