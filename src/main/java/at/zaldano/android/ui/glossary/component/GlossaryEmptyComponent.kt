package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The glossary's empty state, filling the space left with the screen's 15dp side inset.
 */
@Composable
fun GlossaryEmptyComponent() {
    GlossaryEmptyView(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp, vertical = 0.dp),
    )
}
