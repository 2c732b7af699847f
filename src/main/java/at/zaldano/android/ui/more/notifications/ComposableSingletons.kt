/*
 * Supplies a ready-made composable for a lazy list item on the notifications screen: a full-width
 * text from a string resource with 16dp padding on every side, drawn at 12sp and weight 700 in a
 * font resource and a grey colour resource.
 */
package at.zaldano.android.ui.more.notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import at.zaldano.android.R

/**
 * Only holds nested objects, so each lambda is created once and reused rather than rebuilt on
 * every recomposition.
 */
object ComposableSingletons {
    /**
     * Groups the notifications screen's lambdas; lambda_1 has a LazyItemScope receiver, so it fits
     * only where item content is expected, such as a lazy list's item block.
     */
    object NotificationsScreenKt {
        // Push notification hint, shown as a list item
        internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
            Text(
                text = stringResource(
                    id = R.string.push_hint,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        16.dp,
                    ),
                style = TextStyle(
                    color = colorResource(
                        id = R.color.grey_shade_4,
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(
                        weight = 700,
                    ),
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.bull_regular,
                        ),
                    ),
                ),
            )
        }
    }
}
