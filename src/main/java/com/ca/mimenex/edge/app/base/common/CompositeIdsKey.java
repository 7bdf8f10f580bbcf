package com.ca.mimenex.edge.app.base.common;

import java.util.Arrays;

/**
 * A map key made of several ids (e.g. a plan id and an inventory type); two
 * keys of the same ids in the same order are equal.
 */
public class CompositeIdsKey {

    private final int[] ids;

    public CompositeIdsKey(int... ids) {
        // The array is copied so that a caller who changes it later cannot change the hash of a
        // key already in a map.
        this.ids = ids.clone();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(ids);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CompositeIdsKey && Arrays.equals(ids, ((CompositeIdsKey) obj).ids);
    }

    @Override
    public String toString() {
        return "CompositeIdsKey " + Arrays.toString(ids);
    }
}
