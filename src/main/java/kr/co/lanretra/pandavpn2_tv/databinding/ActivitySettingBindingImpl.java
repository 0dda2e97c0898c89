/*
 * Attaches the activity_setting layout's root and fifteen id'd views to the fields of
 * ActivitySettingBinding. The public constructor asks mapBindings for a sixteen-slot array, whose
 * slot numbers come from sViewsWithIds. The private constructor casts slots 1 to 15 into the base
 * constructor's alphabetical parameter list and keeps slot 0 as the root. invalidateAll,
 * hasPendingBindings and executeBindings coordinate one dirty bit under the instance lock; a
 * rebind has no values to write and only clears it.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Binds the activity_setting layout's 15 id'd views; the layout has no variables or expressions.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the views are listed here, not the order of the base fields; for
        // example drawer_close_btn takes slot 1 but is the fifth constructor argument.
        sViewsWithIds.put(R.id.drawer_close_btn, 1);
        sViewsWithIds.put(R.id.chinapass_menu_01, 2);
        sViewsWithIds.put(R.id.chinapass_menu_01_indicate, 3);
        sViewsWithIds.put(R.id.chinapass_menu_02, 4);
        sViewsWithIds.put(R.id.chinapass_menu_02_indicate, 5);
        sViewsWithIds.put(R.id.setting_setting_tab, 6);
        sViewsWithIds.put(R.id.setting_autologin_tab, 7);
        sViewsWithIds.put(R.id.setting_autoserver_tab, 8);
        sViewsWithIds.put(R.id.setting_device_tab, 9);
        sViewsWithIds.put(R.id.setting_device_logout, 10);
        sViewsWithIds.put(R.id.setting_version_tab, 11);
        sViewsWithIds.put(R.id.setting_version_text, 12);
        sViewsWithIds.put(R.id.setting_version_status_text, 13);
        sViewsWithIds.put(R.id.version_contents, 14);
        sViewsWithIds.put(R.id.setting_update_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: chinapassMenu01 receives slot 2, settingDeviceLogout slot 10 ahead of
        // settingDeviceTab slot 9, and versionContents slot 14 last; swapping two casts of the
        // same type would compile but put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first rebind, replacing the all-ones value
        // set by the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for any variableId, as there is no variable field to
        // set.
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
