/*
 * Lazily inflates a view binding into its owning ViewGroup and caches it, dropping the cache when
 * the view tree's lifecycle is destroyed. The init block registers that lifecycle observer at once
 * if the view is attached, otherwise on its first attach. getValue returns the cached binding or
 * inflates a new one, so a read after destruction inflates again.
 */
package at.zaldano.android.utils.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A utility class to initialize [ViewBinding] in a [View].
 *
 * @param T [ViewBinding] type
 */
class CustomViewBindingDelegate<T : ViewBinding>(
    val view: View,
    val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) : ReadOnlyProperty<View, T> {

    init {
        // A detached view may have no view-tree lifecycle owner yet, so the lookup waits until
        // attachment.
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        binding = null
                    }
                }
            )
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself so the observer is added on the first attach
                    // only.
                    view.removeOnAttachStateChangeListener(this)
                    this@CustomViewBindingDelegate.view.findViewTreeLifecycleOwner()?.let {
                        it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                super.onDestroy(owner)
                                binding = null
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    private var binding: T? = null

    override fun getValue(thisRef: View, property: KProperty<*>): T {
        val binding = binding

        if (binding != null) {
            return binding
        }

        // Passing true adds the inflated layout to the receiver; the cast throws if the receiver
        // is not a ViewGroup.
        val newBinding = viewBindingFactory.invoke(
            LayoutInflater.from(thisRef.context),
            thisRef as ViewGroup,
            true
        )
        this.binding = newBinding

        return newBinding
    }
}
