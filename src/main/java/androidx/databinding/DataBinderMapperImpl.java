package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding processor makes it in real
 * builds); it hands on to the app's own mapper, which in turn names the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's own mapper is added here; any other mappers come through it.
    addMapper(new com.selvara.news.DataBinderMapperImpl());
  }
}
