package com.sydenor.entity.hotsearch;

import java.util.List;

/**
 * Result of product/host/search: the hot search words. list is null until set.
 */
public class HostSearchEntity {
    public List<String> list;

    public List<String> getList() {
        return list;
    }
}
