/*
 * Binds the main drawer layout. The constructor maps 13 slots, including the fragment_menu and
 * fragment_menu_courier includes, and passes them to MainDrawerBinding. A URL set through
 * setFloatingUrl, setTitle or setVariable(114) marks bit 0x4. executeBindings loads that URL into
 * the floating button with Glide when bit 0x4 or the full-rebind bit 0x8 is set. The two includes
 * are contained bindings: invalidation, lifecycle owner and pending checks are passed on to them,
 * and each executeBindings pass runs theirs too.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import pe.com.priririo.cubicol.features.widget.drawer.DrawerLayoutHorizontalSupport
import pe.cubicol.android.sanfrancisco.R

class MainMenuBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MainDrawerBinding(
    bindingComponent,
    root,
    bindings[12] as BottomNavigationView?,
    bindings[0] as DrawerLayoutHorizontalSupport?,
    bindings[1] as FloatingActionButton?,
    bindings[5] as RecyclerActionBinding?,
    bindings[4] as MenuBinding?,
    bindings[2] as NavigationView?,
    bindings[3] as NavigationView?,
    bindings[9] as FrameLayout?,
    bindings[7] as RelativeLayout?,
    bindings[8] as TextView?
) {
    /**
     * Bits, changed only under synchronized(this): 0x1 means the courier menu include changed, 0x2
     * the menu include, 0x4 floatingUrl was set, and 0x8 a full rebind is pending.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    init {
        drawerLayout.setTag(null)
        floating.setTag(null)
        // Makes each include a child of this binding, so the include's rebind requests are carried
        // out through this binding.
        setContainedBinding(menuCourier)
        setContainedBinding(menu)
        navView.setTag(null)
        navViewCourier.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The title string is stored as floatingUrl, so it takes the same Glide load path as a URL.
     */
    override fun setTitle(title: String?) = setFloatingUrl(title)

    override fun setFloatingUrl(floatingUrl: String?) {
        this.floatingUrl = floatingUrl
        // ORs bit 0x4 in, so include bits that are already pending survive.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(114)
        requestRebind()
    }

    // Local field 0 is the courier menu include, 1 the main menu include.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        // A local field other than 0 or 1 returns false, and only fieldId 0 sets a bit.
        // executeBindings tests only 0x4 and 0x8, so bits 0x1 and 0x2 only keep hasPendingBindings
        // true until the next pass.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // The includes are checked outside the lock; pending work in either one makes this binding
        // pending too.
        if (menu.hasPendingBindings()) {
            return true
        }
        if (menuCourier.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites earlier bits; 0x8 alone makes the next pass reload the URL. Both includes
            // are invalidated as well, so they rebind fully.
            dirtyFlags = 0x8L
        }
        menu.invalidateAll()
        menuCourier.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Passed on to both includes, so any LiveData they observe uses the same owner.
        super.setLifecycleOwner(lifecycleOwner)
        menu.setLifecycleOwner(lifecycleOwner)
        menuCourier.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only id 114 is handled, and anything else returns false. A non-String value makes the
        // cast throw.
        if (114 == variableId) {
            setFloatingUrl(variable as String?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val url = floatingUrl
        // 0xc is 0x4 or 0x8. Example: a menu change alone gives dirty 0x2, and 0x2 and 0xc is 0,
        // so nothing reloads. A null URL skips the load and leaves the current image.
        if ((dirty and 0xcL) != 0L) {
            if (url != null) {
                Glide.with(floating.context).load(url).into(floating)
            }
        }
        // Runs on every pass, whatever the dirty bits are, so each include flushes its own pending
        // work.
        ViewDataBinding.executeBindingsOn(menu)
        ViewDataBinding.executeBindingsOn(menuCourier)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(13)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The view in slot 2 holds the fragment_menu include, which is bound into slot 4. Slot
            // 3 holds fragment_menu_courier, bound into slot 5. These numbers must match the
            // MenuBinding and RecyclerActionBinding casts in the constructor.
            sIncludes.setIncludes(
                2,
                arrayOf("fragment_menu"),
                intArrayOf(4),
                intArrayOf(R.layout.fragment_menu)
            )
            sIncludes.setIncludes(
                3,
                arrayOf("fragment_menu_courier"),
                intArrayOf(5),
                intArrayOf(R.layout.fragment_menu_courier)
            )
            // Slots 6 to 12 are found by view id; slot 12 supplies the bottom navigation argument.
            sViewsWithIds.put(R.id.llContainer, 6)
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.txtTittle, 8)
            sViewsWithIds.put(R.id.rlBurger, 9)
            sViewsWithIds.put(R.id.imgBurger, 10)
            sViewsWithIds.put(R.id.nav_host_fragment, 11)
            sViewsWithIds.put(R.id.bottom_navigation, 12)
        }
    }
}
