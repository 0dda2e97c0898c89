/*
 * Exposes typed references to seven views of the activity_notice_detail layout and provides static
 * inflate and bind factories. Four views are text views or layouts and three are ImageViews,
 * including the back button. The non-deprecated overloads plug in DataBindingUtil's default
 * component and delegate to deprecated ones, which pass R.layout.activity_notice_detail to
 * ViewDataBinding. The concrete subclass fills every final field through the protected constructor
 * before the binding is returned.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanretra.pandavpn2_tv.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    /**
     * An ImageView serves as the back control here. Click handling works on any View, so callers
     * attach the listener the same way as for a layout.
     */
    @NonNull
    public final android.widget.ImageView noticeDetailBackBtn;
    @NonNull
    public final android.widget.TextView noticeDetailContent;
    /**
     * noticeDetailImage and noticeDetailNew are both ImageViews. The code gives them no image;
     * callers set any content.
     */
    @NonNull
    public final android.widget.ImageView noticeDetailImage;
    @NonNull
    public final android.widget.ImageView noticeDetailNew;
    @NonNull
    public final android.widget.TextView noticeDetailRegdate;
    @NonNull
    public final android.widget.TextView noticeDetailTitle;
    @NonNull
    public final android.widget.LinearLayout noticeDetailTitleTab;

    /**
     * Parameter order is the contract with the subclass that casts the slot array. Since several
     * parameters share a type, a reordering would not fail to compile.
     */
    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView noticeDetailBackBtn
        , android.widget.TextView noticeDetailContent
        , android.widget.ImageView noticeDetailImage
        , android.widget.ImageView noticeDetailNew
        , android.widget.TextView noticeDetailRegdate
        , android.widget.TextView noticeDetailTitle
        , android.widget.LinearLayout noticeDetailTitleTab
    ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observable fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeDetailBackBtn = noticeDetailBackBtn;
        this.noticeDetailContent = noticeDetailContent;
        this.noticeDetailImage = noticeDetailImage;
        this.noticeDetailNew = noticeDetailNew;
        this.noticeDetailRegdate = noticeDetailRegdate;
        this.noticeDetailTitle = noticeDetailTitle;
        this.noticeDetailTitleTab = noticeDetailTitleTab;
    }
    /**
     * attachToRoot true adds the inflated view to root. With false, root only contributes layout
     * parameters and can be null.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the two-argument overload, which passes a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already-inflated activity_notice_detail view using the default component.
     */
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_notice_detail and builds the matching binding
        // subclass.
        return androidx.databinding.ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast. The layout id selects the
        // subclass that wraps the view.
        return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
    }
}
