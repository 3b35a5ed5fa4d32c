/*
 * Maps layout resource ids to binding classes. getDataBinder finds the layout's position in IDS,
 * reuses any binding already on the view, checks the root view's tag, then builds the matching
 * Impl class. getLayoutId works the other way, from a tag back to a layout id. IDS, NAMES and the
 * switch cases all share one index order.
 */
package androidx.databinding;

import android.view.View;

import com.elrolix.someone.R;
import com.elrolix.someone.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Parallel to NAMES: entry i of each names the same layout, and i is also the switch case in
   * getDataBinder. Adding a layout means appending to both arrays and to the switch at the same
   * position.
   */
  private static final int[] IDS = {R.layout.activity_base, R.layout.layout_common_title,
      R.layout.activity_cash_voucher, R.layout.fragment_cash_voucher, R.layout.item_cash_voucher,
      R.layout.item_setdefault_card, R.layout.activity_instructions_use,
      R.layout.new_activity_loan_application, R.layout.new_activity_login_layout_example,
      R.layout.new_fragment_main_new, R.layout.new_fragment_more_product_main};

  private static final String[] NAMES = {"activity_base", "layout_common_title",
      "activity_cash_voucher", "fragment_cash_voucher", "item_cash_voucher",
      "item_setdefault_card", "activity_instructions_use", "new_activity_loan_application",
      "new_activity_login_layout_example", "new_fragment_main_new",
      "new_fragment_more_product_main"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives -1 here and a null result, not an exception.
    int i = indexOf(layoutId);
    if (i < 0) {
      return null;
    }
    // A view that is already bound keeps its binding, so repeated calls do not build a second one.
    ViewDataBinding bound = DataBindingUtil.getBinding(view);
    if (bound != null) {
      return bound;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The expected tag is "layout/" + name + "_0", for example "layout/item_cash_voucher_0" at
    // index 4.
    if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
    }
    switch (i) {
      case 0: return new ActivityBaseBindingImpl(component, view);
      case 1: return new LayoutCommonTitleBindingImpl(component, view);
      case 2: return new ActivityCashVoucherBindingImpl(component, view);
      case 3: return new FragmentCashVoucherBindingImpl(component, view);
      case 4: return new ItemCashVoucherBindingImpl(component, view);
      case 5: return new ItemSetdefaultCardBindingImpl(component, view);
      case 6: return new ActivityInstructionsUseBindingImpl(component, view);
      case 7: return new NewActivityLoanApplicationBindingImpl(component, view);
      case 8: return new NewActivityLoginLayoutExampleBindingImpl(component, view);
      case 9: return new NewFragmentMainNewBindingImpl(component, view);
      // indexOf only yields 0 to 10, so the default branch is reached only for index 10.
      default: return new NewFragmentMoreProductMainBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the loop and falls through to 0, as does a tag that matches no name.
    for (int i = 0; tag != null && i < NAMES.length; i++) {
      if (tag.equals("layout/" + NAMES[i] + "_0")) {
        return IDS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all (0) has a name; every other id maps to null.
    return localId == com.elrolix.someone.BR._all ? "_all" : null;
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < IDS.length; i++) {
      if (IDS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}
