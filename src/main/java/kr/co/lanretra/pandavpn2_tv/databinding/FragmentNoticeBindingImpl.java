/*
 * Concrete binding for fragment_notice. The public constructor walks the inflated tree once with
 * mapBindings, collecting the root into slot 0 and each id'd view into the slot listed in
 * sViewsWithIds. It then hands those views to FragmentNoticeBinding in that class's parameter
 * order. With nothing to bind, the dirty-flag cycle only tracks whether a pass is pending:
 * invalidateAll sets bit 0 and calls requestRebind, and executeBindings clears the flags.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Binds the fragment_notice layout's 9 id'd views; the layout has no variables or expressions.
 */
public class FragmentNoticeBindingImpl extends FragmentNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array. Slot 0 belongs to the root LinearLayout, so
        // numbering starts at 1. A new id'd view needs a slot here, a larger count in mapBindings
        // and a matching argument below.
        sViewsWithIds.put(R.id.drawer_close_btn, 1);
        sViewsWithIds.put(R.id.notice_title_menu_01, 2);
        sViewsWithIds.put(R.id.my_title_menu_01_indicate, 3);
        sViewsWithIds.put(R.id.notice_title_menu_02, 4);
        sViewsWithIds.put(R.id.my_title_menu_02_indicate, 5);
        sViewsWithIds.put(R.id.notice_tab, 6);
        sViewsWithIds.put(R.id.notice_list_swipe, 7);
        sViewsWithIds.put(R.id.notice_list, 8);
        sViewsWithIds.put(R.id.faq_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root plus nine ids, so faq_list, mapped to 9, is the last
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's alphabetical order, not slot order. For
        // example, drawerCloseBtn comes from slot 1, but faqList, the second parameter, comes from
        // slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, where
        // ViewDataBinding.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled, even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable has a flag of its own.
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
