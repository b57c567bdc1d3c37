package com.quadator.consumption.basestylemodule.epoxy

/** The paging library's builder of a LiveData<PagedList>, under the name the epoxy lists import. */
typealias LivePagedListBuilder<Key, Value> = androidx.paging.LivePagedListBuilder<Key, Value>
