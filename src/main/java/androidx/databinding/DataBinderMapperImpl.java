package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name at run time: it merges the app module's mapper
 * (com.sydenor.DataBinderMapperImpl), which brings the data-binding adapters library's mapper with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sydenor.DataBinderMapperImpl());
  }
}
