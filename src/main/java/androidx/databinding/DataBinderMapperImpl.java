package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts and, through its dependencies, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valdavel.plus.DataBinderMapperImpl());
    }
}
