/*
 * Renders a glossary entry as a bold title, a 24 dp gap and a lighter body text, all in the
 * bull_regular font. GlossaryDetailScreen only forwards to GlossaryDetailScreenCompose, which
 * draws nothing unless both title and content hold text.
 */
package at.zaldano.android.ui.glossary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import at.zaldano.android.R
import at.zaldano.android.data.glossary.GlossaryItem

@Composable
fun GlossaryDetailScreen(glossaryItem: GlossaryItem) {
    GlossaryDetailScreenCompose(glossaryItem)
}

@Composable
fun GlossaryDetailScreenCompose(glossaryItem: GlossaryItem) {
    // Built on every composition before the checks, so it is created even when nothing ends up
    // drawn.
    val bullRegularFontFamily = FontFamily(Font(R.font.bull_regular))
    // Returning here or below leaves the screen blank; there is no fallback view.
    if (glossaryItem.title.isNullOrEmpty()) {
        return
    }
    // An entry with a title but null or empty content is dropped whole, not shown with its title
    // only.
    if (glossaryItem.content.isNullOrEmpty()) {
        return
    }

    // The three elements are emitted straight into the caller's layout, which decides how they are
    // arranged.
    Text(
        text = glossaryItem.title,
        style =
            TextStyle(
                color = Color(red = 0, green = 29, blue = 70, alpha = 255),
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = bullRegularFontFamily,
            ),
    )

    Spacer(modifier = Modifier.height(24.dp))

    Text(
        text = glossaryItem.content,
        style =
            TextStyle(
                color = Color(red = 136, green = 136, blue = 136, alpha = 255),
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                lineHeight = 21.sp,
                fontFamily = bullRegularFontFamily,
            ),
    )
}
