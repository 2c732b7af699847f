/*
 * Defines the loading and empty placeholders as composable lambdas with an AnimatedVisibilityScope
 * receiver, so they can be passed directly as AnimatedVisibility content. Both apply 15 dp
 * horizontal padding and no vertical padding.
 */
package at.zaldano.android.ui.glossary

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import at.zaldano.android.ui.glossary.component.GlossaryEmptyView
import at.zaldano.android.ui.glossary.component.GlossaryLoadingView

/**
 * Fills only the width, so its height comes from GlossaryLoadingView itself.
 */
internal val glossaryLoadingContent: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        GlossaryLoadingView(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 15.dp,
                        vertical = 0.dp,
                    ),
        )
    }
/**
 * Fills the whole available space, unlike the loading placeholder.
 */
internal val glossaryEmptyContent: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        GlossaryEmptyView(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 15.dp,
                        vertical = 0.dp,
                    ),
        )
    }
