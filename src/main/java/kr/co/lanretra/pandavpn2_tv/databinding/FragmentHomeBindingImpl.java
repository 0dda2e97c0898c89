/*
 * Attaches the fragment_home layout's root FrameLayout and its 39 id'd views to
 * FragmentHomeBinding, among them home_vpn_menu_01 to 05 with their _type and _text views, the
 * serverinfo views and a PinView. The public constructor runs mapBindings into a forty-slot array
 * indexed through sViewsWithIds. The private constructor casts slots 1 to 39 into the base
 * constructor while keeping slot 0 as the root. One dirty bit, guarded by the instance lock, is
 * raised by invalidateAll, reported by hasPendingBindings and dropped by executeBindings, which
 * writes no view values.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Binds the fragment_home layout's 39 id'd views; the layout has no variables or expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in listing order, 1 to 39; slot 0 belongs to the root, so mapBindings
        // is asked for 40.
        sViewsWithIds.put(R.id.main_world, 1);
        sViewsWithIds.put(R.id.home_title_tab01, 2);
        sViewsWithIds.put(R.id.home_side_tab01, 3);
        sViewsWithIds.put(R.id.home_title_vpn_image, 4);
        sViewsWithIds.put(R.id.home_title_vpn_text, 5);
        sViewsWithIds.put(R.id.home_server_time, 6);
        sViewsWithIds.put(R.id.home_side_tab02, 7);
        sViewsWithIds.put(R.id.home_server_disconnect_image, 8);
        sViewsWithIds.put(R.id.home_progress_image, 9);
        sViewsWithIds.put(R.id.home_server_tab, 10);
        sViewsWithIds.put(R.id.home_server_connected_text, 11);
        sViewsWithIds.put(R.id.home_serverlist_btn, 12);
        // Each menu row takes three consecutive slots: the row, its type view, then its text view,
        // for example menu 01 at 13, 14 and 15 and menu 05 at 25, 26 and 27.
        sViewsWithIds.put(R.id.home_vpn_menu_01, 13);
        sViewsWithIds.put(R.id.home_vpn_menu_01_type, 14);
        sViewsWithIds.put(R.id.home_vpn_menu_01_text, 15);
        sViewsWithIds.put(R.id.home_vpn_menu_02, 16);
        sViewsWithIds.put(R.id.home_vpn_menu_02_type, 17);
        sViewsWithIds.put(R.id.home_vpn_menu_02_text, 18);
        sViewsWithIds.put(R.id.home_vpn_menu_03, 19);
        sViewsWithIds.put(R.id.home_vpn_menu_03_type, 20);
        sViewsWithIds.put(R.id.home_vpn_menu_03_text, 21);
        sViewsWithIds.put(R.id.home_vpn_menu_04, 22);
        sViewsWithIds.put(R.id.home_vpn_menu_04_type, 23);
        sViewsWithIds.put(R.id.home_vpn_menu_04_text, 24);
        sViewsWithIds.put(R.id.home_vpn_menu_05, 25);
        sViewsWithIds.put(R.id.home_vpn_menu_05_type, 26);
        sViewsWithIds.put(R.id.home_vpn_menu_05_text, 27);
        // Slots 28 to 38 cover home_serverinfo_sheet and the serverinfo views; main_guide_layout
        // closes the table at 39.
        sViewsWithIds.put(R.id.home_serverinfo_sheet, 28);
        sViewsWithIds.put(R.id.serverinfo_country_image, 29);
        sViewsWithIds.put(R.id.serverinfo_country_text, 30);
        sViewsWithIds.put(R.id.serverinfo_country_mode, 31);
        sViewsWithIds.put(R.id.serverinfo_close, 32);
        sViewsWithIds.put(R.id.serverinfo_country_image2, 33);
        sViewsWithIds.put(R.id.serverinfo_country_name, 34);
        sViewsWithIds.put(R.id.serverinfo_country_ip, 35);
        sViewsWithIds.put(R.id.serverinfo_refresh, 36);
        sViewsWithIds.put(R.id.serverinfo_disconnect, 37);
        sViewsWithIds.put(R.id.serverinfo_change, 38);
        sViewsWithIds.put(R.id.main_guide_layout, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the highest slot number, 39, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the progress image in
        // slot 9 is first, and within each menu row the text slot comes before the type slot, such
        // as 15 before 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[39]
            , (kr.co.lanretra.pandavpn2_tv.util.PinView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[36]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other bindings; the
        // cast must match the layout's top element.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
            // A nonzero value, such as the 0x1 set by invalidateAll, means executeBindings has not
            // yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variableId.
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
            // Reading and zeroing in one locked block keeps a concurrent invalidateAll from being
            // overwritten between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
