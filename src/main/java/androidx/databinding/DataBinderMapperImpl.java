/*
 * Registers the app's generated mapper on construction, so every layout lookup the binding runtime
 * makes reaches it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it hands every lookup on to the app's mapper
 * and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.ads.DataBinderMapper());
    }
}
