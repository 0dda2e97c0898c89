/*
 * Concrete binding for fragment_payment. The public constructor runs mapBindings once over the
 * tree, which fills a ten-slot array with the root in slot 0 and the id'd views in the slots from
 * sViewsWithIds. The private constructor then casts each slot into the super constructor's
 * parameter order. Since the layout binds nothing, the dirty flags only record whether a pass is
 * pending: invalidateAll sets bit 0 and requests a rebind, and executeBindings resets the flags to
 * 0.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Binds the fragment_payment layout's 9 id'd views; the layout has no variables or expressions.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array; slot 0 is kept for the root. A view added
        // to the layout needs a slot here, a larger count in mapBindings and an argument below.
        sViewsWithIds.put(R.id.setting_btn, 1);
        sViewsWithIds.put(R.id.drawer_btn, 2);
        sViewsWithIds.put(R.id.payment_menu_01, 3);
        sViewsWithIds.put(R.id.payment_menu_02, 4);
        sViewsWithIds.put(R.id.payment_menu_03, 5);
        sViewsWithIds.put(R.id.payment_menu_04, 6);
        sViewsWithIds.put(R.id.payment_menu_05, 7);
        sViewsWithIds.put(R.id.payment_list, 8);
        sViewsWithIds.put(R.id.payment_next_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 for the root plus slots 1 to 9 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is alphabetical, so drawerBtn, the first parameter, comes from slot
        // 2, and settingBtn, the last, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so
        // ViewDataBinding.getBinding can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variable owns one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
