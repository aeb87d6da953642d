package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the mappers of both app packages;
 * their dependencies (the base adapters) are added once through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.bellara.jay.DataBinderMapperImpl());
    addMapper(new cz.zalrovia.jay.gui.DataBinderMapperImpl());
  }
}
