package androidx.databinding;

/**
 * The entry point DataBindingUtil instantiates; it hands every lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.soldetia.soldetiaBT.DataBinderMapperImpl());
  }
}
