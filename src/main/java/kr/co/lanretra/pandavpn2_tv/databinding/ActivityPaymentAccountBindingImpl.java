/*
 * Builds the concrete binding for the payment account layout. A static table gives each of twelve
 * view ids a slot. mapBindings fills a 13-slot array from the view tree, and the private
 * constructor casts the slots into the fields of ActivityPaymentAccountBinding. The root
 * ConstraintLayout in slot 0 has no parent field, so it is kept privately here. The layout has no
 * variables, so binding work reduces to setting and clearing one dirty flag under a lock on this
 * instance.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

public class ActivityPaymentAccountBindingImpl extends ActivityPaymentAccountBinding  {

    /**
     * Null because the layout includes no other layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 12. Slot 0 is left for the root, and each number must match the
     * cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_account_title_tab, 1);
        sViewsWithIds.put(R.id.payment_account_back_btn, 2);
        sViewsWithIds.put(R.id.payment_account_content_02_tab, 3);
        sViewsWithIds.put(R.id.payment_account_content01, 4);
        sViewsWithIds.put(R.id.payment_account_content02, 5);
        sViewsWithIds.put(R.id.payment_account_content03, 6);
        sViewsWithIds.put(R.id.payment_account_item_name, 7);
        sViewsWithIds.put(R.id.payment_detail_won_price, 8);
        sViewsWithIds.put(R.id.payment_account_nick_input, 9);
        sViewsWithIds.put(R.id.payment_account_confirm, 10);
        sViewsWithIds.put(R.id.kakao_plus_btn, 11);
        sViewsWithIds.put(R.id.payment_account_chat_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root slot. A new id entry needs this count raised, or
        // its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second argument is slot 2, R.id.payment_account_back_btn, cast to FrameLayout. A
        // wrong cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The root is stored here because ActivityPaymentAccountBinding declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used during mapping. setRootTag then attaches this binding to the root
        // view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones start value. One bit suffices because there
                // are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued. The lock matches the one
            // executeBindings uses when clearing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and discards the value, since the layout has nothing to bind it
        // to.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock ends the pending state. No expressions exist, so no
        // view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
