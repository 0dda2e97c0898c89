/*
 * Attaches the activity_myinfo layout's root and nine id'd views to ActivityMyinfoBinding.
 * mapBindings walks the inflated tree into a ten-slot array indexed through sViewsWithIds. Slots 1
 * to 9 are cast to their view types and passed to the base constructor, and slot 0 is kept as the
 * root LinearLayout. A single dirty bit, shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock, tracks whether a rebind is pending; executeBindings
 * only clears it because no values are bound.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Binds the activity_myinfo layout's 9 id'd views; the layout has no variables or expressions.
 */
public class ActivityMyinfoBindingImpl extends ActivityMyinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 9 in the order the views are listed; slot 0 is reserved for the
        // root, giving the count of 10 below.
        sViewsWithIds.put(R.id.myinfo_title_tab, 1);
        sViewsWithIds.put(R.id.myinfo_back_btn, 2);
        sViewsWithIds.put(R.id.myinfo_id_text, 3);
        sViewsWithIds.put(R.id.myinfo_current_boucher, 4);
        sViewsWithIds.put(R.id.myinfo_expire_date, 5);
        sViewsWithIds.put(R.id.myinfo_device_count, 6);
        sViewsWithIds.put(R.id.myinfo_purchase_btn, 7);
        sViewsWithIds.put(R.id.myinfo_purchase_history_tab, 8);
        sViewsWithIds.put(R.id.myinfo_payment_history_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's class in the layout, or construction throws
        // ClassCastException; the order follows the base parameters, so the back button in slot 2
        // comes first and the title tab in slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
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
