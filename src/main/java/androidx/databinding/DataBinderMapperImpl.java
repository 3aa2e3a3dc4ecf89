package androidx.databinding;

/**
 * The mapper that the data-binding compiler writes into the app and that DataBindingUtil loads: it
 * hands every layout lookup on to the library's mapper and to the app's own
 * com.belbetor.DataBinderMapperImpl. The app's mapper is added by name (MergedDataBinderMapper
 * loads "com.belbetor.DataBinderMapperImpl" on the first lookup that the others miss).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.belbetor");
    }
}
