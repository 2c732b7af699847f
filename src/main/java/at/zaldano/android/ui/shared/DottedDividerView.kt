/*
 * Draws a dotted line as a custom View. A line path runs through the middle of the view and is
 * drawn with a PathDashPathEffect that stamps a circle every gap pixels. Orientation, color, gap
 * and radius come from XML attributes with DottedDividerStyle defaults, and init builds the dot
 * stamp.
 */
package at.zaldano.android.ui.shared

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View
import at.zaldano.android.R

/**
 * Simple Dotted DividerView Line which serve as a divider
 */
class DottedDividerView : View {


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // load attrs
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DottedDividerView,
            defStyleAttr,
            R.style.DottedDividerStyle
        )

        // Property initializers have already run before this body, so the field values declared
        // below act as fallbacks for any attribute the style leaves unset.
        orientation = ta.getInt(R.styleable.DottedDividerView_orientation, HORIZONTAL)
        color = ta.getColor(R.styleable.DottedDividerView_color, color)
        gap = ta.getFloat(R.styleable.DottedDividerView_gap, gap)
        radius = ta.getFloat(R.styleable.DottedDividerView_radius, radius)

        init()
        ta.recycle()

    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var gap = 20f
    private var radius = 5f
    private var color = resources.getColor(R.color.grey_shade_3, null)
    private var orientation = HORIZONTAL

    /**
     * With the defaults, dots of 5 px radius (10 px wide) are placed 20 px apart, leaving 10 px of
     * space between them.
     */
    fun init() {
        path.addCircle(
            0.0f, 0.0f,
            radius, Path.Direction.CW
        )
        paint.color = color
        paint.pathEffect =
            PathDashPathEffect(path, gap, 0.0f, PathDashPathEffect.Style.ROTATE)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        applyOrientation()
        canvas.drawPath(path, paint)
    }

    /**
     * A quadTo whose control point lies at the line's midpoint draws a straight segment, so a
     * vertical view 4 px wide and 100 px tall gets a line from (2, 0) to (2, 100). Orientation
     * values other than 0 and 1 draw nothing.
     */
    private fun applyOrientation() {
        if (orientation == VERTICAL) {
            path.moveTo(width / 2f, 0f)
            path.quadTo(width / 2f, height / 2f, width / 2f, height.toFloat())

        } else if (orientation == HORIZONTAL) {
            path.moveTo(0f, height / 2f)
            path.quadTo(width / 2f, height / 2f, width.toFloat(), height / 2f)
        }
    }

    companion object {
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1
    }

}
