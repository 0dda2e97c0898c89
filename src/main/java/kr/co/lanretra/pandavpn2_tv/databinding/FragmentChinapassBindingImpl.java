/*
 * Creates the concrete binding for fragment_chinapass. It maps the layout's view ids to array
 * slots, pulls the views out of the inflated tree once, and passes them to
 * FragmentChinapassBinding's fields. Dirty-flag bookkeeping follows the ViewDataBinding contract,
 * but executeBindings only clears the flags, so binding never updates any view.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanretra.pandavpn2_tv.R;

public class FragmentChinapassBindingImpl extends FragmentChinapassBinding {

  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each R.id to its slot in the array that mapBindings fills. Slots 1 to 18 are used here
   * and slot 0 is the root, which is why the constructor asks for 19 entries.
   */
  private static final  SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer_close_btn, 1);
    sViewsWithIds.put(R.id.chinapass_menu_01, 2);
    sViewsWithIds.put(R.id.chinapass_menu_01_indicate, 3);
    sViewsWithIds.put(R.id.chinapass_menu_02, 4);
    sViewsWithIds.put(R.id.chinapass_menu_02_inidicate, 5);
    sViewsWithIds.put(R.id.chinapass_splite_tunneling, 6);
    sViewsWithIds.put(R.id.chinapass_dns_tab, 7);
    sViewsWithIds.put(R.id.chinapass_dns_info_text, 8);
    sViewsWithIds.put(R.id.chinapass_dns_text01, 9);
    sViewsWithIds.put(R.id.chinapass_dns_text02, 10);
    sViewsWithIds.put(R.id.chinapass_dns_text03, 11);
    sViewsWithIds.put(R.id.chinapass_dns_text04, 12);
    sViewsWithIds.put(R.id.chinapass_ipchange_btn, 13);
    sViewsWithIds.put(R.id.chinapass_ipchange_text, 14);
    sViewsWithIds.put(R.id.chinapass_rechange_btn, 15);
    sViewsWithIds.put(R.id.chinapass_splite_tab, 16);
    sViewsWithIds.put(R.id.chinapass_all_unselect, 17);
    sViewsWithIds.put(R.id.chinapass_list, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentChinapassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root once and fills the 19-entry array using
    // sViewsWithIds; the private constructor then reads only from that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentChinapassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base class's parameter order, not slot order. For example,
    // bindings[17] goes first as chinapassAllUnselect and bindings[1] goes last as drawerCloseBtn.
    // Each cast must match the view's type in the layout.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[17]
      , (TextView) bindings[8]
      , (LinearLayout) bindings[7]
      , (EditText) bindings[9]
      , (EditText) bindings[10]
      , (EditText) bindings[11]
      , (EditText) bindings[12]
      , (TextView) bindings[13]
      , (TextView) bindings[14]
      , (RecyclerView) bindings[18]
      , (FrameLayout) bindings[2]
      , (ImageView) bindings[3]
      , (FrameLayout) bindings[4]
      , (ImageView) bindings[5]
      , (LinearLayout) bindings[15]
      , (LinearLayout) bindings[16]
      , (NestedScrollView) bindings[6]
      , (ImageView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root LinearLayout's tag is cleared before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests a rebind.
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
        // Any nonzero flag counts as pending. After executeBindings sets the flags to 0, this
        // returns false until invalidateAll runs again.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock that invalidateAll uses, so an invalidation
    // made concurrently is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
