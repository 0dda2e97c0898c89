/*
 * Holds typed references to nine views of the activity_myinfo layout and supplies static inflate
 * and bind factories for it. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.activity_myinfo to ViewDataBinding, and
 * the layout id selects the concrete subclass to build. That subclass calls the protected
 * constructor once, so every field is set before a caller receives the binding.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Abstract: instances come from a subclass built through the factories below, and callers see them
 * as this type.
 */
public abstract class ActivityMyinfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout myinfoBackBtn;
    @NonNull
    public final android.widget.TextView myinfoCurrentBoucher;
    @NonNull
    public final android.widget.TextView myinfoDeviceCount;
    @NonNull
    public final android.widget.TextView myinfoExpireDate;
    @NonNull
    public final android.widget.TextView myinfoIdText;
    /**
     * The one list view in the layout. It has no adapter set here, so it shows no rows until a
     * caller attaches one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myinfoPaymentHistoryList;
    @NonNull
    public final android.widget.TextView myinfoPurchaseBtn;
    @NonNull
    public final android.widget.LinearLayout myinfoPurchaseHistoryTab;
    @NonNull
    public final android.widget.LinearLayout myinfoTitleTab;

    /**
     * The concrete subclass must pass views in exactly this parameter order when it casts its slot
     * array. _localFieldCount goes straight to ViewDataBinding to size its observable tracking.
     */
    protected ActivityMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout myinfoBackBtn
        , android.widget.TextView myinfoCurrentBoucher
        , android.widget.TextView myinfoDeviceCount
        , android.widget.TextView myinfoExpireDate
        , android.widget.TextView myinfoIdText
        , androidx.recyclerview.widget.RecyclerView myinfoPaymentHistoryList
        , android.widget.TextView myinfoPurchaseBtn
        , android.widget.LinearLayout myinfoPurchaseHistoryTab
        , android.widget.LinearLayout myinfoTitleTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myinfoBackBtn = myinfoBackBtn;
        this.myinfoCurrentBoucher = myinfoCurrentBoucher;
        this.myinfoDeviceCount = myinfoDeviceCount;
        this.myinfoExpireDate = myinfoExpireDate;
        this.myinfoIdText = myinfoIdText;
        this.myinfoPaymentHistoryList = myinfoPaymentHistoryList;
        this.myinfoPurchaseBtn = myinfoPurchaseBtn;
        this.myinfoPurchaseHistoryTab = myinfoPurchaseHistoryTab;
        this.myinfoTitleTab = myinfoTitleTab;
    }
    /**
     * With attachToRoot true the new view is added to root. With false, root only supplies layout
     * parameters, and root may be null.
     */
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to passing a null root and attachToRoot false, as the delegate at the end of the
     * chain shows.
     */
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_myinfo instead of inflating a new one.
     */
    @NonNull
    public static ActivityMyinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_myinfo and returns the binding for it, typed
        // through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyinfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The layout id
        // chooses which subclass wraps the view.
        return (ActivityMyinfoBinding)bind(component, view, R.layout.activity_myinfo);
    }
}
