/*
 * Builds the frames of a sweeping loading highlight as rounded-rectangle drawables. Each frame
 * paints a horizontal gradient of background, highlight, background, and the highlight sits
 * further right with each frame index.
 */
package at.zaldano.android.utils.loading

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.content.ContextCompat
import at.zaldano.android.R

object LoadingUtil {

    /** Duration of each gradient frame in the loading animation. */
    val gradientDuration = 36

    /** The number of gradients in the loading animation. */
    internal val iterations = 25

    private val cornerRadius = 16f

    fun getGradients(context: Context): List<PaintDrawable> {
        val drawables = mutableListOf<PaintDrawable>().apply {
            repeat(times = iterations) { index ->
                val background = ContextCompat.getColor(context, R.color.loading_background)
                val foreground = ContextCompat.getColor(context, R.color.loading_gradient_color)
                val colors = intArrayOf(background, foreground, background)

                val gradient = PaintDrawable().apply {
                    shape = RectShape()
                    setCornerRadius(cornerRadius)
                    // The shader is created in resize, so the gradient spans the drawable's real
                    // width each time its bounds change.
                    shaderFactory = object : ShapeDrawable.ShaderFactory() {
                        override fun resize(width: Int, height: Int): Shader {
                            // Index 0 gives 0 and the last index gives 1. For example, index 12 of
                            // 25 gives 12 / 24 = 0.5.
                            val position: Float = index.toFloat() / (iterations - 1)
                            val y: Float = height / 2f
                            // The highlight fades in from position / 2.5, peaks at position and
                            // fades back out by position + 0.1. At position 0.5 the stops are 0.2,
                            // 0.5 and 0.6.
                            val positions = floatArrayOf(position / 2.5f, position, position + 0.1f)
                            // The start and end points share y, so the gradient runs only
                            // horizontally. CLAMP fills everything outside the stops with the
                            // background colour.
                            return LinearGradient(
                                /*x0 =*/ 0f,
                                /*y0 =*/ y,
                                /*x1 =*/ width.toFloat(),
                                /*y1 =*/ y,
                                /*colors = */ colors,
                                /*positions = */ positions,
                                /*tile = */ Shader.TileMode.CLAMP
                            )
                        }
                    }
                }
                add(gradient)
            }
        }
        return drawables
    }
}
