/*
 * Shows a modal Compose dialog that tells the user a permission was denied, with a title, a
 * message and two full-width buttons. The text defaults to string resources, and callers may
 * override each one. User actions go back through the single permissionEvent callback as
 * PermissionDialogEvent values, and the caller decides what each one does. The settings button
 * sends an event that carries the Android Context read during composition. The cancel button sends
 * OnDismissClicked, and so does any dismiss request from the dialog.
 */
package at.zaldano.android.ui.shared.dialog.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import at.zaldano.android.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionDialog(
    title: String = stringResource(R.string.permissions_denied_alert_title),
    message: String = stringResource(R.string.permissions_denied_alert_message),
    okButtonText: String = stringResource(R.string.permissions_denied_alert_confirm),
    cancelButtonText: String = stringResource(R.string.button_cancel),
    permissionEvent: (PermissionDialogEvent) -> Unit
) {

    // Read once during composition so the settings click handler can put this Context into its
    // event without reading the CompositionLocal inside the lambda.
    val context = LocalContext.current

    // The dialog takes 80% of the available width, so a 400dp window gives a 320dp dialog. The
    // first two DialogProperties flags stop the back press and outside taps from dismissing it, so
    // the user has to use a button.
    BasicAlertDialog(
        modifier = Modifier
            .fillMaxWidth(0.80f),

        onDismissRequest = {
            permissionEvent.invoke(PermissionDialogEvent.OnDismissClicked)
        }, properties = DialogProperties(
            false,
            false,
            false
        )
    ) {
        // The white rounded background is drawn before the padding, so the 16dp inset falls inside
        // the coloured card.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white), shape = RoundedCornerShape(6.dp))
                .padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This empty 12dp Text holds no content and only pushes the title down.
            Text(
                text = "", modifier = Modifier
                    .size(12.dp)
            )

            // The title and message use the same font, and the title is set apart by its larger
            // size and heavier weight.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.brand_blue),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.bull_regular)),
                )
            )

            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.brand_blue),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.bull_regular)),
                )
            )

            // Only this button sends OnOpenSettingsClicked, and the event carries the context
            // captured above.
            Button(
                onClick = {
                    permissionEvent.invoke(
                        PermissionDialogEvent.OnOpenSettingsClicked(context)
                    )
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = colorResource(R.color.brand_blue),
                )
            ) {
                Text(text = okButtonText)
            }

            // Cancel sends the same event as a dismiss request, so the caller cannot tell the two
            // apart.
            Button(
                onClick = {
                    permissionEvent.invoke(PermissionDialogEvent.OnDismissClicked)
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = colorResource(R.color.brand_blue),
                )
            ) {
                Text(text = cancelButtonText)
            }

        }
    }
}
