/*
 * Keeps typed references to five views of the activity_notice layout and offers static inflate and
 * bind factories for it. The views are a back button, a RecyclerView, a SwipeRefreshLayout, the
 * noticeNoList layout and a title bar. Each short overload adds DataBindingUtil's default
 * component and forwards to a deprecated overload that hands R.layout.activity_notice to
 * ViewDataBinding. The concrete subclass calls the protected constructor once, and that call fixes
 * all five fields.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanretra.pandavpn2_tv.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout noticeBackBtn;
    /**
     * No adapter is attached here, so the list stays empty until a caller sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView noticeList;
    /**
     * Exposed separately from noticeList so callers can start and stop its refresh indicator
     * directly.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout noticeListSwipe;
    @NonNull
    public final android.widget.LinearLayout noticeNoList;
    @NonNull
    public final android.widget.LinearLayout noticeTitleTab;

    /**
     * The subclass supplies the five views in this parameter order. Swapping two views of the same
     * class would compile but bind the wrong views to the fields.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout noticeBackBtn
        , androidx.recyclerview.widget.RecyclerView noticeList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout noticeListSwipe
        , android.widget.LinearLayout noticeNoList
        , android.widget.LinearLayout noticeTitleTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeBackBtn = noticeBackBtn;
        this.noticeList = noticeList;
        this.noticeListSwipe = noticeListSwipe;
        this.noticeNoList = noticeNoList;
        this.noticeTitleTab = noticeTitleTab;
    }
    /**
     * attachToRoot true adds the inflated view to root. With false, root only provides layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_notice.
     */
    @NonNull
    public static ActivityNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so R.layout.activity_notice is the one place the layout is
        // named for inflation.
        return androidx.databinding.ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class.
        return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
    }
}
