/*
 * A SwitchCompat whose checked state can be changed in code without firing the checked-change
 * listener. The listener passed to setOnCheckedChangeListener is also kept here so it can be put
 * back.
 */
package com.zenderio.toolkit.kotlin.UI.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/** Public class SwitchCompatNotify */
@SuppressLint("AppCompatCustomView")
class SwitchCompatNotify : SwitchCompat {
    /** Variable private mOnCheckedChangeListener */
    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /** Constructor SwitchCompatNotify */
    constructor(context: Context) : super(context)
    /** Constructor SwitchCompatNotify */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    /** Constructor SwitchCompatNotify */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    /** Public function setOnCheckedChangeListener */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        mOnCheckedChangeListener = listener
    }

    /** Public function setCheckedNoNotify */
    fun setCheckedNoNotify(checked: Boolean) {
        // Detaches the listener, changes the state, then reattaches the stored listener, so only
        // this one change goes unreported. This relies on every listener being set through the
        // override above.
        super.setOnCheckedChangeListener(null)
        super.setChecked(checked)
        super.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }
}
