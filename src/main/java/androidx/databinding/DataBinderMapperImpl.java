/*
 * Gathers the data-binding mappers of the listed modules into one MergedDataBinderMapper through
 * addMapper calls in its constructor, so layouts from all of them resolve through this single
 * class. A module whose mapper is not added here is not reached through it. The constructor is
 * package-private, so it can be created only from within androidx.databinding.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinotra.alpha.DataBinderMapperImpl());
    addMapper(new com.prinotra.ui.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.provider.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.cases.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.customer.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.document.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.project.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.task.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.chat.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.approve.DataBinderMapperImpl());
    addMapper(new com.prinotra.alpha.bigdata.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.prinotra.architecture.DataBinderMapperImpl());
    addMapper(new com.prinotra.newcalendar.DataBinderMapperImpl());
  }
}
