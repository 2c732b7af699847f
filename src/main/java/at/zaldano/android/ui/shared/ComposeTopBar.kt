/*
 * Draws a full-width brand-blue bar with a white back icon at the start and a one-line white title
 * centred across it. Its height is the theme's action bar size, it sits below the status bar, and
 * tapping the icon calls onClick.
 */
package at.zaldano.android.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import at.zaldano.android.R
import at.zaldano.android.utils.extensions.getResFromAttrs

@Composable
fun ComposeTopBar(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) {
    val context = LocalContext.current
    // Resolves the theme's action bar size to a resource id, which dimensionResource turns into
    // the bar height, so the bar follows the theme.
    val actionBarHeight = context.getResFromAttrs(android.R.attr.actionBarSize)

    // Background comes before the status bar padding, so the blue also fills the area behind the
    // status bar. Height applies inside that padding, so the bar is the inset plus the action bar
    // height tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.brand_blue))
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(dimensionResource(id = actionBarHeight.resourceId))
    ) {
        // clickable comes after padding, so the 16 dp start gap is not part of the touch target.
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "back icon",
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart)
                .clickable(onClick = onClick),
            tint = Color.White
        )

        val textFont = FontFamily(
            Font(R.font.bulltext_bold)
        )

        // Because the text spans the full width, the title is centred on the whole bar rather than
        // on the space beside the icon. A long title ends in an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = title,
            style = TextStyle(
                fontSize = 17.sp,
                lineHeight = 24.sp,
                fontFamily = textFont,
                fontWeight = FontWeight(400),
                color = Color.White,
                textAlign = TextAlign.Center,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
    }
}
