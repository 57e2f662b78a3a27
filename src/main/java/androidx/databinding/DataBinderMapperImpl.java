package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It hands every layout to the app's own mapper, as the
 * data-binding compiler's generated class does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvoria.biotworld.DataBinderMapperImpl());
  }
}
