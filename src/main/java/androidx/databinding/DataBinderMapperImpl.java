package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads. The app's mapper brings in its dependencies (the
 * SDK's mapper and the base adapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.boxapp_7.DataBinderMapperImpl());
  }
}
