/*
 * Shows a centered placeholder for when the glossary has nothing to list: an image stacked above a
 * message, both taken from app resources. The caller's modifier alone decides the column's size
 * and where it sits on screen.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import at.zaldano.android.R

@Composable
fun GlossaryEmptyView(modifier: Modifier) {
    // Center arrangement only centers the content vertically when the passed modifier gives the
    // column more height than its content needs, such as fillMaxSize. With a wrap-content
    // modifier, the image and text simply stack.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The second argument is the content description that accessibility services read for this
        // image.
        Image(painter = painterResource(id = R.drawable.ic_something_wrong), "sad emoji")

        // A fixed 16 dp gap separates the image from the message below it.
        Spacer(Modifier.height(16.dp))

        // Center alignment keeps wrapped lines of the message centered under the image. The 21 sp
        // line height on 15 sp text adds space between those lines.
        Text(
            text = stringResource(R.string.content_empty_glossary),
            style = TextStyle(
                color = colorResource(id = R.color.grey_shade_4),
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.bull_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            ),
        )
    }
}
