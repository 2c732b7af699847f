/*
 * Draws a loading skeleton with a wide column of grey bars under square headers and a narrow
 * right-hand column of small blocks, all fading in and out together. One infinite transition
 * yields a single alpha value that every placeholder reads, so all of them pulse in sync. The
 * caller's modifier applies only to the outer Row, and the inner columns size themselves within
 * it.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import at.zaldano.android.R

@Composable
fun GlossaryLoadingView(modifier: Modifier) {
    // Skeleton placeholders pulse between full and half opacity
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Alpha runs linearly from 1 to 0.5 over 500 ms, and Reverse then plays it back from 0.5 to 1,
    // so one full pulse takes 1000 ms. Reading it through the delegate during composition makes
    // each animation frame recompose the blocks that use it.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(
            tween(500, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = ""
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Takes 90% of the Row's width and leaves the rest for the narrow column declared after
        // it.
        LazyColumn(modifier = Modifier.fillMaxWidth(0.9f)) {
            // Each of the three passes adds one header item and three bar items, so the list holds
            // 3 × (1 + 3) = 12 items.
            for (i in 0..2) {
                // A 25 dp square with 24 dp of top padding opens each group.
                item {
                    Box(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .width(25.dp)
                            .height(25.dp)
                            .alpha(alpha)
                            .background(
                                colorResource(R.color.loading_background),
                                shape = RoundedCornerShape(5.dp)
                            )
                    )
                }
                // Each item is a full-width 20 dp bar followed by a 1 dp divider, so with 16 dp of
                // padding above and below it takes 20 + 32 + 1 = 53 dp.
                items(3) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .fillMaxWidth()
                            .height(20.dp)
                            .alpha(alpha)
                            .background(
                                colorResource(R.color.loading_background),
                                shape = RoundedCornerShape(5.dp)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.grey_shade_3))
                    )
                }
            }
        }
        // This column gets only the width the first one left, and it aligns its blocks to the end
        // edge.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Three 14 × 20 dp blocks with 10 dp of padding above and below take 40 dp each, or
            // 120 dp in total.
            items(3) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .width(14.dp)
                        .height(20.dp)
                        .alpha(alpha)
                        .background(
                            colorResource(R.color.loading_background),
                            shape = RoundedCornerShape(5.dp)
                        )
                )
            }
        }
    }
}
