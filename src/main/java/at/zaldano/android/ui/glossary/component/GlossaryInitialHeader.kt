/*
 * Renders one letter-group heading for the glossary list as red bold text with 24 dp of space
 * above it. This sets each group visibly apart from the entries before it.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import at.zaldano.android.R

@Composable
fun GlossaryInitialHeader(text: String) {
    // The padding and style are fixed inside this function, so callers can change only the text
    // and not its spacing or look.
    Text(
        text = text,
        modifier = Modifier.padding(top = 24.dp),
        style = TextStyle(
            color = colorResource(id = R.color.brand_red),
            fontSize = 20.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.bulltext_bold))
        ),
    )
}
