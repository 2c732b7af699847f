/*
 * A property delegate that caches a fragment's view binding per view instance.
 */
package at.zaldano.android.utils.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view on first access and forgets the binding when the view is destroyed
 * or replaced.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The cached binding counts only while it was made from the fragment's current view; a
        // recreated view gets a new binding.
        binding?.takeIf { it.root === thisRef.view }?.let { return it }
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Each new binding registers an observer on that view's lifecycle, which clears it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        // requireView throws when the fragment has no view, as does viewLifecycleOwner above.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
