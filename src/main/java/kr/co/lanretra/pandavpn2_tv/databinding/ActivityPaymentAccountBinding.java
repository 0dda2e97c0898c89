/*
 * Provides typed references to twelve views of the activity_payment_account layout, plus static
 * inflate and bind factories. The views are mostly TextViews, with LinearLayouts, a FrameLayout
 * back button and one EditText. The short overloads add DataBindingUtil's default component and
 * forward to deprecated overloads that pass R.layout.activity_payment_account to ViewDataBinding.
 * ActivityPaymentAccountBindingImpl is the subclass whose constructor casts its slot array and
 * hands the views to the protected constructor here, so every field is set once.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Abstract so that inflate and bind can return ActivityPaymentAccountBindingImpl while callers
 * only see the field list declared here.
 */
public abstract class ActivityPaymentAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout kakaoPlusBtn;
    @NonNull
    public final android.widget.FrameLayout paymentAccountBackBtn;
    @NonNull
    public final android.widget.TextView paymentAccountChatBtn;
    @NonNull
    public final android.widget.TextView paymentAccountConfirm;
    @NonNull
    public final android.widget.TextView paymentAccountContent01;
    @NonNull
    public final android.widget.TextView paymentAccountContent02;
    @NonNull
    public final android.widget.LinearLayout paymentAccountContent02Tab;
    @NonNull
    public final android.widget.TextView paymentAccountContent03;
    @NonNull
    public final android.widget.TextView paymentAccountItemName;
    /**
     * The one editable view in the layout. Any user input is read from this field; the binding
     * never copies or checks it.
     */
    @NonNull
    public final android.widget.EditText paymentAccountNickInput;
    @NonNull
    public final android.widget.LinearLayout paymentAccountTitleTab;
    @NonNull
    public final android.widget.TextView paymentDetailWonPrice;

    /**
     * ActivityPaymentAccountBindingImpl passes the slot views in exactly this order. For example,
     * the second argument is bindings[2] cast to FrameLayout, which lands in
     * paymentAccountBackBtn. Because nine of the twelve parameters are TextView or LinearLayout, a
     * reordering would compile and silently bind the wrong views.
     */
    protected ActivityPaymentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout kakaoPlusBtn
        , android.widget.FrameLayout paymentAccountBackBtn
        , android.widget.TextView paymentAccountChatBtn
        , android.widget.TextView paymentAccountConfirm
        , android.widget.TextView paymentAccountContent01
        , android.widget.TextView paymentAccountContent02
        , android.widget.LinearLayout paymentAccountContent02Tab
        , android.widget.TextView paymentAccountContent03
        , android.widget.TextView paymentAccountItemName
        , android.widget.EditText paymentAccountNickInput
        , android.widget.LinearLayout paymentAccountTitleTab
        , android.widget.TextView paymentDetailWonPrice
    ) {
        // ActivityPaymentAccountBindingImpl passes 0 here, so ViewDataBinding tracks no observable
        // fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.kakaoPlusBtn = kakaoPlusBtn;
        this.paymentAccountBackBtn = paymentAccountBackBtn;
        this.paymentAccountChatBtn = paymentAccountChatBtn;
        this.paymentAccountConfirm = paymentAccountConfirm;
        this.paymentAccountContent01 = paymentAccountContent01;
        this.paymentAccountContent02 = paymentAccountContent02;
        this.paymentAccountContent02Tab = paymentAccountContent02Tab;
        this.paymentAccountContent03 = paymentAccountContent03;
        this.paymentAccountItemName = paymentAccountItemName;
        this.paymentAccountNickInput = paymentAccountNickInput;
        this.paymentAccountTitleTab = paymentAccountTitleTab;
        this.paymentDetailWonPrice = paymentDetailWonPrice;
    }
    /**
     * attachToRoot true adds the inflated view to root. With false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityPaymentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Ends in the deprecated two-argument overload, which uses a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityPaymentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_payment_account instead of creating a new one.
     */
    @NonNull
    public static ActivityPaymentAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_payment_account, and the layout id selects
        // ActivityPaymentAccountBindingImpl as the binding to build.
        return androidx.databinding.ViewDataBinding.<ActivityPaymentAccountBinding>inflateInternal(inflater, R.layout.activity_payment_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent, so the returned root is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.<ActivityPaymentAccountBinding>inflateInternal(inflater, R.layout.activity_payment_account, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the cast relies on the layout id mapping to
        // ActivityPaymentAccountBindingImpl.
        return (ActivityPaymentAccountBinding)bind(component, view, R.layout.activity_payment_account);
    }
}
