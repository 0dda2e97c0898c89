/*
 * Fills ActivityJoinBinding's 26 view fields from an inflated activity_join layout. A static
 * id-to-slot table drives mapBindings, which collects the views into a 27-element array. The
 * private constructor then casts each slot and passes it to the superclass in that class's
 * parameter order. With no variables or observed fields, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only toggles one bit under the instance lock, and no view is
 * ever written.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

public class ActivityJoinBindingImpl extends ActivityJoinBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each R.id gets a slot from 1 to 26, and slot 0 is left for the root. Slots must stay unique
     * and below 27, or views collide or fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.join_title_tab, 1);
        sViewsWithIds.put(R.id.join_back_btn, 2);
        sViewsWithIds.put(R.id.join_id_input, 3);
        sViewsWithIds.put(R.id.join_id_confirm, 4);
        sViewsWithIds.put(R.id.join_pw_input, 5);
        sViewsWithIds.put(R.id.join_pw_cinput, 6);
        sViewsWithIds.put(R.id.join_pw_match_message_tab, 7);
        sViewsWithIds.put(R.id.join_pw_match_message, 8);
        sViewsWithIds.put(R.id.join_mail_input, 9);
        sViewsWithIds.put(R.id.join_mail_confirm, 10);
        sViewsWithIds.put(R.id.join_nick_input, 11);
        sViewsWithIds.put(R.id.join_country_number_spinner, 12);
        sViewsWithIds.put(R.id.join_phone_input, 13);
        sViewsWithIds.put(R.id.join_message_send, 14);
        sViewsWithIds.put(R.id.join_confirm_info, 15);
        sViewsWithIds.put(R.id.join_msg_code_tab, 16);
        sViewsWithIds.put(R.id.join_mail_code_input, 17);
        sViewsWithIds.put(R.id.join_mail_code_confirm, 18);
        sViewsWithIds.put(R.id.join_email_status_message_tab, 19);
        sViewsWithIds.put(R.id.join_email_status_message, 20);
        sViewsWithIds.put(R.id.join_messenger_no, 21);
        sViewsWithIds.put(R.id.join_messenger_kakao, 22);
        sViewsWithIds.put(R.id.join_messenger_wechat, 23);
        sViewsWithIds.put(R.id.join_messenger_id_input, 24);
        sViewsWithIds.put(R.id.agree_next_btn_tab, 25);
        sViewsWithIds.put(R.id.join_join_btn, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the root slot plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityJoinBinding's constructor order, not slot order. For example,
        // agreeNextBtnTab comes first from slot 25 and joinBackBtn second from slot 2. Each cast
        // must match the real view type or construction throws a ClassCastException. The 0 means
        // no observed fields.
        super(bindingComponent, root, 0
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root ConstraintLayout sits in slot 0, which the id table never assigns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind from that view returns this instance.
        setRootTag(root);
        // Schedules one initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, replacing the all-ones initial value, and any non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks under the shared lock so the result reflects the latest invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, null included, and keeps nothing, since the binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag in one locked step so a concurrent invalidateAll is not lost
        // in between. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
