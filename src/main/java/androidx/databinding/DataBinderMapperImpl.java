package androidx.databinding;

/**
 * Written by hand in place of the generated one: DataBindingUtil creates it and asks the app's
 * mapper for every binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
