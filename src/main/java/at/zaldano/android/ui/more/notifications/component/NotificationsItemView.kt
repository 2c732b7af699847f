/*
 * Renders one notification setting as a row, with a title and an optional message on the left and
 * a switch on the right. Toggling the switch changes no state here. It sends an OnCheckedChange
 * event with the new value and the item to the caller's handler. The switch then only moves when
 * the caller passes back an item whose checked value has changed. The enabled flag affects only
 * the switch, not the texts.
 */
package at.zaldano.android.ui.more.notifications.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import at.zaldano.android.R
import at.zaldano.android.data.more.notifications.NotificationsItem
import at.zaldano.android.ui.more.notifications.NotificationsScreenEvent

@Composable
fun NotificationsItemView(
    item: NotificationsItem,
    enabled: Boolean = true,
    eventHandler: (NotificationsScreenEvent) -> Unit,
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .padding(15.dp)
    ) {

        // This is the only weighted child, so it takes all the width left after the switch is
        // measured. The end padding keeps the text 16dp from the switch.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(0.9f)
                .padding(end = 16.dp)
        ) {

            Text(text = item.title,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.bull_bold)),
                    fontWeight = FontWeight(700),
                    color = colorResource(R.color.brand_blue),
                ))

            // A null message omits the second line entirely, while an empty string still adds an
            // empty Text.
            item.message?.let {
                Text(text = it,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bull_regular)),
                        fontWeight = FontWeight(400),
                        color = colorResource(R.color.brand_blue),
                    ))
            }

        }

        // remember keyed on item and eventHandler keeps the same callback instance across
        // recompositions until either key changes.
        Switch(
            checked = item.checked,
            onCheckedChange = remember(item, eventHandler) {
                { isChecked -> eventHandler.invoke(NotificationsScreenEvent.OnCheckedChange(isChecked, item)) }
            },
            enabled = enabled,
            colors = SwitchDefaults.colors().copy(
                checkedTrackColor = colorResource(R.color.brand_red),
                checkedThumbColor = colorResource(R.color.white),
                disabledCheckedTrackColor = colorResource(R.color.brand_red).copy(alpha = 0.6f),
                uncheckedTrackColor = colorResource(R.color.grey_shade_3),
                uncheckedThumbColor = colorResource(R.color.white),
                uncheckedBorderColor = colorResource(R.color.grey_shade_3),
            )
        )

    }

}
