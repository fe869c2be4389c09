package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: hands every layout on to the app's mapper and the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new wms54.android.DataBinderMapperImpl());
  }
}
