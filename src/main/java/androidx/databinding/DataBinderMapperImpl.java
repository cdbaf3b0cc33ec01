package androidx.databinding;

/**
 * The app's data binding mapper, as the binding compiler generates it: the layouts of the app
 * (com.welritia.indianrummyoffline.DataBinderMapperImpl) and those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.welritia.indianrummyoffline.DataBinderMapperImpl());
    }
}
