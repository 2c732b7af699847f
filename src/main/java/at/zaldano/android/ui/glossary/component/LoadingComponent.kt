package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The glossary's loading placeholder, full width with the screen's 15dp side inset.
 */
@Composable
fun LoadingComponent() {
    GlossaryLoadingView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 0.dp),
    )
}
