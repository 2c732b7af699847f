/*
 * A Material toolbar that inflates an extra action image into itself and sets its title, tint and
 * action icon from the MainToolbar XML attributes. All three constructors route through init,
 * which creates the lateinit binding that every public method relies on. The attributes are read
 * once at construction. After that, callers change the title, the action icon, its visibility and
 * its click handling through small setters that act on the binding.
 */
package at.zaldano.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import at.zaldano.android.R
import at.zaldano.android.databinding.ElementToolbarMainBinding

import com.google.android.material.appbar.MaterialToolbar
import com.zenderio.toolkit.kotlin.Utils.extensions.hide
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

class MainToolbar : MaterialToolbar {

    private lateinit var vb: ElementToolbarMainBinding

    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.element_toolbar_main, this, true).also {
            vb = ElementToolbarMainBinding.bind(it)
        }

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MainToolbar, 0, 0)
        try {
            setTitle(styledAttributes.getString(R.styleable.MainToolbar_mainTitle))
            setTitleTextAppearance(context, R.style.TextStyle_Bold)
            // A given tint colours the title, the action icon and any navigation icon that is
            // already set at this point; without a tint, only the title is made white.
            styledAttributes.getColorStateList(R.styleable.MainToolbar_tintColor).let {
                it?.let {
                    setTitleTextColor(it)
                    navigationIcon?.setTintList(it)
                    vb.ivAction.imageTintList = it
                } ?: run {
                    setTitleTextColor(context.getColor(R.color.white))
                }
            }

            // getResourceId returns the -1 default when the attribute is absent, so the layout's
            // own icon and visibility are left unchanged.
            val actionIcon = styledAttributes.getResourceId(R.styleable.MainToolbar_actionIcon, -1)
            if (actionIcon != -1) {
                vb.ivAction.setImageResource(actionIcon)
                vb.ivAction.makeVisible()
            }
        } finally {
            styledAttributes.recycle()
        }
        // This runs after the super constructor has applied the XML attributes, so the brand
        // background and centred title replace any set in the layout.
        setBackgroundResource(R.color.brand_blue)
        setTitleCentered(true)
    }

    fun setOnActionClickListener(onClickListener: () -> Unit) {
        vb.ivAction.setOnClickListener { onClickListener() }
    }

    fun makeActionVisibleIfTrue(shouldBeVisible: Boolean) {
        if (shouldBeVisible) vb.ivAction.makeVisible() else vb.ivAction.hide()
    }

    fun updateActionIcon(@DrawableRes actionIcon: Int) {
        vb.ivAction.setImageResource(actionIcon)
    }

    fun setMainTitle(title: String) {
        this.title = title
    }
}
