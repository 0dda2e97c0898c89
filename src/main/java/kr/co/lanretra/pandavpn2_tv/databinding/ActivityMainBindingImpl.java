/*
 * Builds the concrete binding for the main activity layout by turning the inflated view tree into
 * the typed fields that ActivityMainBinding declares. A static table gives each view id a slot
 * number. The public constructor has mapBindings walk the tree once and fill a 54-slot array, and
 * the private constructor casts each slot into the parent's fields. The layout has no variables or
 * observable fields, so the remaining methods only track a dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under a lock on this instance.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build and every slot holds a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
     * agree with the casts in the private constructor: R.id.fragment_container goes to slot 53,
     * and the constructor casts bindings[53] to FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root view, which needs no entry here.
        sViewsWithIds.put(R.id.main_menu_tab, 1);
        sViewsWithIds.put(R.id.main_menu_01, 2);
        sViewsWithIds.put(R.id.main_menu_02, 3);
        sViewsWithIds.put(R.id.main_menu_03, 4);
        sViewsWithIds.put(R.id.main_menu_04, 5);
        sViewsWithIds.put(R.id.main_menu_05, 6);
        sViewsWithIds.put(R.id.main_menu_06, 7);
        sViewsWithIds.put(R.id.main_menu_07, 8);
        sViewsWithIds.put(R.id.main_world, 9);
        sViewsWithIds.put(R.id.home_title_tab01, 10);
        sViewsWithIds.put(R.id.home_title_vpn_image, 11);
        sViewsWithIds.put(R.id.home_title_vpn_text, 12);
        sViewsWithIds.put(R.id.home_disconnect_btn, 13);
        sViewsWithIds.put(R.id.home_server_tab, 14);
        sViewsWithIds.put(R.id.home_serverlist_btn, 15);
        sViewsWithIds.put(R.id.home_vpn_menu_01, 16);
        sViewsWithIds.put(R.id.home_vpn_menu_01_text, 17);
        sViewsWithIds.put(R.id.home_vpn_menu_01_type, 18);
        sViewsWithIds.put(R.id.home_vpn_menu_02, 19);
        sViewsWithIds.put(R.id.home_vpn_menu_02_text, 20);
        sViewsWithIds.put(R.id.home_vpn_menu_02_type, 21);
        sViewsWithIds.put(R.id.home_vpn_menu_03, 22);
        sViewsWithIds.put(R.id.home_vpn_menu_03_text, 23);
        sViewsWithIds.put(R.id.home_vpn_menu_03_type, 24);
        sViewsWithIds.put(R.id.home_vpn_menu_04, 25);
        sViewsWithIds.put(R.id.home_vpn_menu_04_text, 26);
        sViewsWithIds.put(R.id.home_vpn_menu_04_type, 27);
        sViewsWithIds.put(R.id.home_vpn_menu_05, 28);
        sViewsWithIds.put(R.id.home_vpn_menu_05_text, 29);
        sViewsWithIds.put(R.id.home_vpn_menu_05_type, 30);
        sViewsWithIds.put(R.id.home_vpn_menu_06, 31);
        sViewsWithIds.put(R.id.home_vpn_menu_06_text, 32);
        sViewsWithIds.put(R.id.home_vpn_menu_06_type, 33);
        sViewsWithIds.put(R.id.home_server_time, 34);
        sViewsWithIds.put(R.id.home_progress_image, 35);
        sViewsWithIds.put(R.id.home_server_disconnect_image, 36);
        sViewsWithIds.put(R.id.home_server_connected_text, 37);
        sViewsWithIds.put(R.id.home_side_tab01, 38);
        sViewsWithIds.put(R.id.home_side_tab02, 39);
        sViewsWithIds.put(R.id.home_serverinfo_sheet, 40);
        sViewsWithIds.put(R.id.serverinfo_country_image, 41);
        sViewsWithIds.put(R.id.serverinfo_country_text, 42);
        sViewsWithIds.put(R.id.serverinfo_country_mode, 43);
        sViewsWithIds.put(R.id.serverinfo_close, 44);
        sViewsWithIds.put(R.id.serverinfo_country_image2, 45);
        sViewsWithIds.put(R.id.serverinfo_country_name, 46);
        sViewsWithIds.put(R.id.serverinfo_country_ip, 47);
        sViewsWithIds.put(R.id.serverinfo_refresh, 48);
        sViewsWithIds.put(R.id.serverinfo_refresh_image, 49);
        sViewsWithIds.put(R.id.serverinfo_disconnect, 50);
        sViewsWithIds.put(R.id.serverinfo_change, 51);
        sViewsWithIds.put(R.id.main_guide_layout, 52);
        // 53 is the highest slot, which is why the array size passed by the public constructor is
        // 54.
        sViewsWithIds.put(R.id.fragment_container, 53);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled array. Adding a view
        // means a new id entry above and raising 54 to one more than the highest slot; otherwise
        // the new index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityMainBinding's constructor, not slot
        // order: bindings[53] comes first, and the root DrawerLayout in slot 0 sits near the
        // middle. A cast that does not match the view's real class throws ClassCastException here.
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (kr.co.lanretra.pandavpn2_tv.util.PinView) bindings[9]
            , (android.widget.TextView) bindings[51]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            );
        // Clears the tag the root carried for mapping. setRootTag then records this binding on the
        // root so it can be looked up from the view later.
        this.mainDrawerLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. This value replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so calls made in
        // quick succession collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The lock is the same one executeBindings holds
            // while it clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, because there is no
        // variable field to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable ever reports here, so data changes never trigger a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so that a concurrent invalidateAll is not
        // lost. There are no expressions to apply, so the pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
