package androidx.databinding;

/**
 * What the data binding compiler generates in the app: DataBindingUtil instantiates this class by
 * name, and it merges the app's mapper (which pulls in its dependencies' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torvato.biusta.DataBinderMapperImpl());
    }
}
