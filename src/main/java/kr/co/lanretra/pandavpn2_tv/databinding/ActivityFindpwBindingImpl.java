/*
 * Connects an inflated layout to the typed view fields of ActivityFindpwBinding. A static table
 * gives each view id a slot, mapBindings walks the view tree and fills an array of 33 views by
 * those slots, and the private constructor casts each slot and passes it up to the superclass. The
 * layout declares no variables and no observed fields. Because of that, the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty bit and never writes to a
 * view. Every read or write of mDirtyFlags happens under the instance lock.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

public class ActivityFindpwBindingImpl extends ActivityFindpwBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its index in the bindings array. Ids take slots 1 to 32, and slot 0 is
     * left for the root view. Each slot must be unique and below the size given to mapBindings, or
     * two views would share a slot or fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.findpw_title_tab, 1);
        sViewsWithIds.put(R.id.findpw_back_btn, 2);
        sViewsWithIds.put(R.id.findpw_menu_01, 3);
        sViewsWithIds.put(R.id.findpw_menu_01_indicate, 4);
        sViewsWithIds.put(R.id.findpw_menu_02, 5);
        sViewsWithIds.put(R.id.findpw_menu_02_indicate, 6);
        sViewsWithIds.put(R.id.findpw_id_tab, 7);
        sViewsWithIds.put(R.id.join_country_number_spinner, 8);
        sViewsWithIds.put(R.id.join_phone_input, 9);
        sViewsWithIds.put(R.id.join_message_send, 10);
        sViewsWithIds.put(R.id.join_msg_code_tab, 11);
        sViewsWithIds.put(R.id.join_mail_code_input, 12);
        sViewsWithIds.put(R.id.join_mail_code_confirm, 13);
        sViewsWithIds.put(R.id.join_email_status_message_tab, 14);
        sViewsWithIds.put(R.id.join_email_status_message, 15);
        sViewsWithIds.put(R.id.find_id_id_tab, 16);
        sViewsWithIds.put(R.id.find_id_id, 17);
        sViewsWithIds.put(R.id.findpw_id_btn, 18);
        sViewsWithIds.put(R.id.findpw_pw_tab, 19);
        sViewsWithIds.put(R.id.findpw_id_input, 20);
        sViewsWithIds.put(R.id.findpw_number_spinner, 21);
        sViewsWithIds.put(R.id.findpw_phone_input, 22);
        sViewsWithIds.put(R.id.findpw_message_send, 23);
        sViewsWithIds.put(R.id.findpw_msg_code_tab, 24);
        sViewsWithIds.put(R.id.findpw_mail_code_input, 25);
        sViewsWithIds.put(R.id.findpw_mail_code_confirm, 26);
        sViewsWithIds.put(R.id.findpw_email_status_message_tab, 27);
        sViewsWithIds.put(R.id.findpw_email_status_message, 28);
        sViewsWithIds.put(R.id.findpw_pw_id_input, 29);
        sViewsWithIds.put(R.id.findpw_pw_input, 30);
        sViewsWithIds.put(R.id.findpw_pwc_input, 31);
        sViewsWithIds.put(R.id.findpw_pw_change, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindpwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is slot 0 for the root plus the 32 id slots in the table. Adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityFindpwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example, the
        // first argument is slot 17 (find_id_id) and the second is slot 16 (find_id_id_tab). Each
        // cast must match the real view type for its id, or construction fails with a
        // ClassCastException. The 0 is the count of observed local fields, since none are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            );
        // Slot 0 is not in the id table. mapBindings puts the layout's root ConstraintLayout
        // there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root while filling the array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup from that view returns
        // this instance.
        setRootTag(root);
        // Marks a binding as pending, so the first frame after construction runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any non-zero value counts as pending, and the
                // 0xffffffffffffffffL start value is narrowed to this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as invalidateAll and executeBindings, so it sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value, null included, and stores nothing, since no
        // variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks the binding dirty or
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so an invalidateAll on another thread
        // cannot land between them. After this, hasPendingBindings reports false, and no view is
        // touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
