/*
 * Presents a paged list through the pager base. The list size is passed up once at construction,
 * and each item is read from the list by index.
 */
package com.welritia.indianrummyoffline;

public final class ListPagerAdapter extends PagerAdapterBase {
    public final PagedList source;

    public ListPagerAdapter(PagedList pagedList, int i) {
        super(pagedList.size(), i);
        this.source = pagedList;
    }

    @Override
    // com.welritia.indianrummyoffline.PagerAdapterBase
    public final Object getItem(int i) {
        return this.source.get(i);
    }
}
