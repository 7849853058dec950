/*
 * Builds the app-wide mapper by registering one mapper per module. MergedDataBinderMapper then
 * offers each lookup to them in registration order and uses the first non-null binding.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it asks each module mapper in the build in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can create
     * it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.weldeza.home.DataBinderMapperImpl());
        addMapper(new com.garrilix.common.DataBinderMapperImpl());
        addMapper(new com.garrilix.feed.DataBinderMapperImpl());
        addMapper(new com.example.library_mvvm.DataBinderMapperImpl());
        addMapper(new com.common.withdraw.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        addMapper(new com.garrilix.common_ui.DataBinderMapperImpl());
        addMapper(new com.common.web.DataBinderMapperImpl());
        addMapper(new com.garrilix.base.DataBinderMapperImpl());
    }
}
