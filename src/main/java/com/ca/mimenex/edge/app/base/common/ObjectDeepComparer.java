/*
 * Decides deep value equality by recursion through equal(), which checks identity, null and exact
 * runtime class first and then picks a strategy by type: simple values use equals, arrays and
 * lists go element by element, other collections match elements in any order, maps compare key
 * sets and then values, and anything else is compared through its JavaBean getters. A depth
 * counter passed down each level caps the recursion at MAX_DEPTH, beyond which equals decides.
 */
package com.ca.mimenex.edge.app.base.common;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Compares two objects by value: simple values (strings, numbers, enums,
 * dates, ...) with equals, arrays and lists element by element in order,
 * other collections and maps by size and deep-equal members, any other object
 * bean property by bean property (readable properties, recursively).
 */
public final class ObjectDeepComparer {

    private static Logger logger = Logger.getLogger(ObjectDeepComparer.class);

    /**
     * Depth 0 is the top pair; a pair reached at depth 65 or deeper is compared with equals only.
     */
    private static final int MAX_DEPTH = 64;

    private ObjectDeepComparer() {
    }

    /**
     * Returns true if the two objects are deeply equal. Properties whose
     * declared type is one of the ignored classes are not compared.
     */
    public static boolean isDeepEquals(Object a, Object b, Class<?>... ignoredTypes) {
        // An explicit null varargs array becomes an empty array, so the ignore check in equalBeans
        // never sees null.
        return equal(a, b, ignoredTypes == null ? new Class<?>[0] : ignoredTypes, 0);
    }

    private static boolean equal(Object a, Object b, Class<?>[] ignored, int depth) {
        if (a == b) {
            return true;
        }
        // The runtime classes must be identical: an ArrayList and a LinkedList with equal
        // elements, or an Integer 1 and a Long 1, are unequal.
        if (a == null || b == null || a.getClass() != b.getClass()) {
            return false;
        }
        if (depth > MAX_DEPTH) {
            logger.warn("isDeepEquals(): objects nested too deep, compared with equals: " + a.getClass().getName());
            return a.equals(b);
        }
        Class<?> type = a.getClass();
        if (isSimple(type)) {
            return a.equals(b);
        }
        if (type.isArray()) {
            int length = Array.getLength(a);
            if (length != Array.getLength(b)) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                if (!equal(Array.get(a, i), Array.get(b, i), ignored, depth + 1)) {
                    return false;
                }
            }
            return true;
        }
        // List is tested before Collection so lists keep order-sensitive comparison: [1, 2]
        // against [2, 1] is false here, while two sets holding the same elements match whatever
        // their order.
        if (a instanceof List) {
            return equalInOrder((List<?>) a, (List<?>) b, ignored, depth);
        }
        if (a instanceof Collection) {
            return equalUnordered((Collection<?>) a, (Collection<?>) b, ignored, depth);
        }
        if (a instanceof Map) {
            Map<?, ?> ma = (Map<?, ?>) a;
            Map<?, ?> mb = (Map<?, ?>) b;
            // Keys are compared only with the key sets' own equals; only the values are compared
            // deeply.
            if (!ma.keySet().equals(mb.keySet())) {
                return false;
            }
            for (Map.Entry<?, ?> entry : ma.entrySet()) {
                if (!equal(entry.getValue(), mb.get(entry.getKey()), ignored, depth + 1)) {
                    return false;
                }
            }
            return true;
        }
        return equalBeans(a, b, ignored, depth);
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type.isEnum() || type == String.class || type == Boolean.class
                || type == Character.class || Number.class.isAssignableFrom(type) || Date.class.isAssignableFrom(type)
                || type == Class.class || type == Object.class;
    }

    private static boolean equalInOrder(List<?> a, List<?> b, Class<?>[] ignored, int depth) {
        if (a.size() != b.size()) {
            return false;
        }
        Iterator<?> ib = b.iterator();
        for (Object ea : a) {
            if (!equal(ea, ib.next(), ignored, depth + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each element of a is searched for a deep match anywhere in b, so the cost grows with the
     * product of the two sizes.
     */
    private static boolean equalUnordered(Collection<?> a, Collection<?> b, Class<?>[] ignored, int depth) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Object ea : a) {
            boolean found = false;
            for (Object eb : b) {
                if (equal(ea, eb, ignored, depth + 1)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static boolean equalBeans(Object a, Object b, Class<?>[] ignored, int depth) {
        BeanInfo info;
        try {
            // Passing Object.class as the stop class keeps getClass() from being read as a
            // property.
            info = Introspector.getBeanInfo(a.getClass(), Object.class);
        } catch (IntrospectionException e) {
            logger.warn("isDeepEquals(): cannot read the properties of " + a.getClass().getName(), e);
            return a.equals(b);
        }
        for (PropertyDescriptor property : info.getPropertyDescriptors()) {
            // Only getters without arguments are called; a property is skipped when its declared
            // type equals one of the ignored classes exactly, so a subclass of an ignored type is
            // still compared.
            if (property.getReadMethod() == null || property.getReadMethod().getParameterTypes().length != 0
                    || Arrays.asList(ignored).contains(property.getPropertyType())) {
                continue;
            }
            try {
                if (!equal(property.getReadMethod().invoke(a), property.getReadMethod().invoke(b), ignored, depth + 1)) {
                    return false;
                }
            } catch (ReflectiveOperationException e) {
                // A getter that throws makes the two objects count as unequal instead of failing
                // the whole comparison.
                logger.warn("isDeepEquals(): cannot read property " + property.getName() + " of " + a.getClass().getName(), e);
                return false;
            }
        }
        return true;
    }
}
