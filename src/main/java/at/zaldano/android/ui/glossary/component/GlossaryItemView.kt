/*
 * Shows one glossary entry as a clickable title row with a thin divider below it, and colors the
 * searched text inside the title. The composable passes the title, the highlight and a red span
 * style to annotateRecursively. That function copies the title into a new annotated string and
 * styles the first match, ignoring case. A click sends the whole item to the caller's handler as
 * an OnItemClicked event. An entry without a title renders nothing.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import at.zaldano.android.R
import at.zaldano.android.data.glossary.GlossaryItem
import at.zaldano.android.ui.glossary.GlossaryScreenEvent

@Composable
fun GlossaryItemView(
    highlight: String?,
    glossaryItem: GlossaryItem,
    eventHandler: (GlossaryScreenEvent) -> Unit,
) {
    val title = glossaryItem.title
    // A null title skips the whole row, divider included, so the entry takes no space in the list.
    if (title != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole title gets the blue bold style, and the red span overrides only the color
            // of the matched part.
            Text(
                text = annotateRecursively(
                    item = Pair(
                        highlight,
                        SpanStyle(color = colorResource(id = R.color.brand_red))
                    ),
                    originalText = title
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Because clickable comes before padding in the chain, the padded area
                        // around the title also responds to taps.
                        eventHandler(
                            GlossaryScreenEvent.OnItemClicked(glossaryItem)
                        )
                    }
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.brand_blue),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.bull_regular)),
                    lineHeight = 20.sp
                )
            )

            // The divider is a full-width 1 dp line drawn only with a background color.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = colorResource(id = R.color.grey_shade_3)
                    )
            )
        }
    }
}

// Applies the given style to the first occurrence of item.first within originalText.
@Composable
fun annotateRecursively(item: Pair<String?, SpanStyle>, originalText: String): AnnotatedString {
    // With a null highlight no search runs and the title is returned without any span.
    if (item.first == null) return AnnotatedString(originalText)

    val text = buildAnnotatedString { append(originalText) }
    return buildAnnotatedString {
        // The match ignores case, as the search does. For example, highlight "ring" in "Spring"
        // gives start 2 and end 6. An empty highlight gives start 0 and end 0, a zero-length span.
        val start = text.indexOf(item.first!!, ignoreCase = true)
        val end = start + item.first!!.length
        append(text)
        // Only this one span is added, so any later matches of the highlight keep the plain title
        // style.
        addStyle(item.second, start, end)
    }
}
