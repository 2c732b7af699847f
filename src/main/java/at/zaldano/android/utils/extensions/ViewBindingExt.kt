package at.zaldano.android.utils.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Initialize [ViewBinding] in [Fragment] by delegating the initialization.
 *
 * @param T [ViewBinding] type
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this) { viewBindingFactory(it) }

/**
 * Initialize [ViewBinding] in [Activity] by delegating the initialization.
 *
 * @param T [ViewBinding] type
 */
fun <T : ViewBinding> Activity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        // The binding is inflated on first access and cached for the activity's lifetime. NONE
        // skips locking, so access it only from the main thread. Nothing here sets the root as the
        // content view.
        bindingInflater.invoke(layoutInflater)
    }

/**
 * Initialize [ViewBinding] in [View] by delegating the initialization.
 *
 * @param T [ViewBinding] type
 */
fun <T : ViewBinding> View.viewBinding(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
): CustomViewBindingDelegate<T> = CustomViewBindingDelegate(
    this,
    viewBindingFactory
)

/**
 * Initialize [ViewBinding] in [View] by delegating the initialization.
 *
 * @param T [ViewBinding] type
 */
fun <T : ViewBinding> View.viewBinding(
    viewBindingFactory: (LayoutInflater, ViewGroup) -> T
): CustomViewBindingDelegate<T> = CustomViewBindingDelegate(
    this,
    { layoutInflater, viewGroup, _ -> viewBindingFactory(layoutInflater, viewGroup) }
)
