/*
 * Concrete binding for activity_login. It maps each view of an inflated tree that has an id to a
 * fixed slot, casts the slots into the fields declared by ActivityLoginBinding, and tags the root
 * so the binding can be looked up from the view. The layout declares no variables or observables,
 * so the dirty-flag methods only record whether a rebind was requested, and executeBindings has
 * nothing to apply.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; numbering starts at 1 because slot 0
     * holds the root. For example, R.id.login_id_input maps to 3, and the private constructor
     * casts bindings[3] to EditText for loginIdInput.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_btn, 1);
        sViewsWithIds.put(R.id.drawer_btn, 2);
        sViewsWithIds.put(R.id.login_id_input, 3);
        sViewsWithIds.put(R.id.login_pw_input, 4);
        sViewsWithIds.put(R.id.login_auto_login, 5);
        sViewsWithIds.put(R.id.login_findpw_btn, 6);
        sViewsWithIds.put(R.id.login_login_btn, 7);
        sViewsWithIds.put(R.id.login_join_btn, 8);
        sViewsWithIds.put(R.id.login_vpn_disconnect, 9);
        sViewsWithIds.put(R.id.main_drawer_view, 10);
        sViewsWithIds.put(R.id.drawer_setting_btn, 11);
        sViewsWithIds.put(R.id.drawer_close_btn, 12);
        sViewsWithIds.put(R.id.drawer_myinfo_tab, 13);
        sViewsWithIds.put(R.id.drawer_login_btn, 14);
        sViewsWithIds.put(R.id.drawer_join_btn, 15);
        sViewsWithIds.put(R.id.drawer_notice_tab, 16);
        sViewsWithIds.put(R.id.drawer_faq_tab, 17);
        sViewsWithIds.put(R.id.drawer_contact_tab, 18);
        sViewsWithIds.put(R.id.drawer_consulting_kakao, 19);
        sViewsWithIds.put(R.id.main_drawer_kakao_text, 20);
        sViewsWithIds.put(R.id.drawer_consulting_wechat, 21);
        sViewsWithIds.put(R.id.main_drawer_wechat_text, 22);
        sViewsWithIds.put(R.id.drawer_consulting_chat, 23);
        sViewsWithIds.put(R.id.main_drawer_chat_text, 24);
        sViewsWithIds.put(R.id.main_drawer_logout, 25);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the root at index 0 plus the 25 ids in sViewsWithIds; a new id needs a new
        // entry and a count one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast must agree with
        // that view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag; setRootTag then stores this binding on root so it can be looked
        // up from that view later.
        this.loginDrawerLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, although executeBindings has no expressions to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state is "rebind requested"; it replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id and every call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a request arriving
        // after the clear sets the flag again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
