package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil creates: it joins the app's mapper, which in turn brings in
 * the mapper of the library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solranex.DataBinderMapperImpl());
    }
}
