/*
 * Resolves data-binding objects for this module's single layout. LAYOUT_ID_LOOKUP turns a resource
 * layout id into a local index. getDataBinder checks the root view's tag against the expected
 * layout tag and builds FragCoreTechAndroidScannerBinding, while getLayoutId maps the tag back to
 * the resource id. collectDependencies names the mappers of the base adapters library and the
 * common UI module, so their bindings resolve through those mappers.
 */
package core.tech.android.scanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.tech.android.scanner.databinding.FragCoreTechAndroidScannerBinding;

import core.tech.android.scanner.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource layout id to a local index. SparseIntArray.get returns 0 for unknown ids, so
   * index 0 is never assigned and callers test for a value above 0.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    LAYOUT_ID_LOOKUP.put(R.layout.frag_core_tech_android_scanner, 1);

  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ecosystem54.android.common.ui.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A present but different tag throws, unlike an unknown layout id, which falls through
          // to null.
          if ("layout/frag_core_tech_android_scanner_0".equals(tag)) {
            return new FragCoreTechAndroidScannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_core_tech_android_scanner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/frag_core_tech_android_scanner_0".equals(tag) ? R.layout.frag_core_tech_android_scanner : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 2 have names; any other id yields null.
    return localId == 0 ? "_all" : localId == 2 ? "viewModel" : null;
  }
}
