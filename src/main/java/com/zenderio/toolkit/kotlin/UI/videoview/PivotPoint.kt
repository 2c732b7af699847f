/*
 * Names nine anchor positions formed from left/center/right and top/center/bottom.
 */
package com.zenderio.toolkit.kotlin.UI.videoview

enum class PivotPoint {
    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,
    CENTER_TOP,
    CENTER,
    CENTER_BOTTOM,
    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM
}
