/*
 * Draws a right-aligned, scrollable column of the initials in the screen state, with one tappable
 * label per key of its items map. Tapping a label sends OnInitialClicked with that initial through
 * the event handler, which decides any reaction.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import at.zaldano.android.R
import at.zaldano.android.ui.glossary.GlossaryScreenEvent
import at.zaldano.android.ui.glossary.GlossaryScreenState

/**
 * Holds no state of its own: everything shown comes from uiState, and clicks leave only through
 * eventHandler.
 */
@Composable
fun GlossaryInitials(uiState: GlossaryScreenState, eventHandler: (GlossaryScreenEvent) -> Unit) {
    // Alignment.End pushes labels of different widths flush against the column's right edge,
    // matching their right text alignment.
    LazyColumn(horizontalAlignment = Alignment.End) {
        // The list follows the map's own key order. Because map keys are distinct, no initial
        // appears twice, and an empty map gives an empty column.
        val list = uiState.items.keys.toList()
        // The clickable modifier comes after the padding, so the touch area covers only the label
        // and not its 8 dp side and 10 dp top margins.
        items(list) { initials ->
            Text(
                text = initials,
                modifier = Modifier
                    .padding(start = 8.dp, top = 10.dp, end = 8.dp)
                    .clickable { eventHandler(GlossaryScreenEvent.OnInitialClicked(initials)) },
                style = TextStyle(
                    color = colorResource(id = R.color.brand_red),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.bulltext_bold)),
                    textAlign = TextAlign.Right,
                    lineHeight = 21.sp
                )
            )
        }
    }
}
