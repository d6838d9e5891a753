package androidx.databinding;

// What the data-binding compiler generates for the app: DataBindingUtil loads this mapper and it hands
// each layout of the app to com.zenvelio.DataBinderMapperImpl.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvelio.DataBinderMapperImpl());
  }
}
