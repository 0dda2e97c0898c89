/*
 * Attaches the activity_notice_detail layout's root and seven id'd views to
 * ActivityNoticeDetailBinding. mapBindings fills an eight-slot array keyed by sViewsWithIds. The
 * constructor hands slots 1 to 7 to the base class and keeps slot 0, the root LinearLayout, for
 * itself. The dirty flag is set by invalidateAll, tested by hasPendingBindings and reset by
 * executeBindings, each inside a lock on the instance; no view values are written during a rebind.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Binds the activity_notice_detail layout's 7 id'd views; the layout has no variables or expressions.
 */
public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id its slot; with slot 0 taken by the root, seven ids need the
        // eight slots requested below.
        sViewsWithIds.put(R.id.notice_detail_title_tab, 1);
        sViewsWithIds.put(R.id.notice_detail_back_btn, 2);
        sViewsWithIds.put(R.id.notice_detail_new, 3);
        sViewsWithIds.put(R.id.notice_detail_title, 4);
        sViewsWithIds.put(R.id.notice_detail_regdate, 5);
        sViewsWithIds.put(R.id.notice_detail_image, 6);
        sViewsWithIds.put(R.id.notice_detail_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order rather than slot order, so slot 2 leads, slot 7
        // is second and slot 1 closes the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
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
            // Copying then zeroing in one locked block keeps an invalidateAll from another thread
            // from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
