package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.zalterel.ms.agent.DataBinderMapperImpl());
  }
}
