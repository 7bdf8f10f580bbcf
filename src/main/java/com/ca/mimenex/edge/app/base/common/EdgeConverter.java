package com.ca.mimenex.edge.app.base.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Walks DAO parameters and results, and lets a subclass convert their strings
 * and dates (encryption, UTC, wildcards) as the annotations of the parameter or
 * field ask. The console's own beans (com.mimenex / com.ca.mimenex classes) are
 * converted field by field, in place; collections element by element.
 */
public class EdgeConverter {

    private static Logger logger = Logger.getLogger(EdgeConverter.class);

    private static final Annotation[] NO_ANNOTATIONS = new Annotation[0];

    /**
     * Each parameter is replaced in its slot. When annos is given, it needs an entry for each
     * parameter. A single identity set spans all parameters, so an object passed twice is walked
     * once.
     */
    public void convertInputParam(Object[] params, Annotation[][] annos, boolean isInput) {
        if (params == null) {
            return;
        }
        Set<Object> converted = newIdentitySet();
        for (int i = 0; i < params.length; i++) {
            params[i] = convertObject(params[i], annos == null ? NO_ANNOTATIONS : annos[i], isInput, converted);
        }
    }

    public void convertOutputParam(Object param) {
        // The returned value is dropped, so a top-level String or Date cannot be replaced here.
        // Only the contents of collections, arrays and beans change.
        convertObject(param, NO_ANNOTATIONS, false, newIdentitySet());
    }

    /**
     * Returns the converted string, or null to keep it as it is.
     */
    protected Object convertString(String stringObj, Annotation[] converterAnno, boolean isInput) {
        return null;
    }

    /**
     * Returns the converted date, or null to keep it as it is.
     */
    protected Object convertDate(Date dateObj, Annotation[] converterAnno, boolean isInput) {
        return null;
    }

    /**
     * Whether objects of this class are left alone (not walked into).
     */
    protected boolean notConvert(Class<?> converterClass) {
        return false;
    }

    protected void convertMimenexEntity(Object mimenexEntityObj, Annotation[] converterAnno, boolean isInput,
                                         Set<Object> hasConvertedObjectSet) {
        for (Field field : getAllDeclaredFields(mimenexEntityObj.getClass())) {
            // Static and final fields are never converted.
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(mimenexEntityObj);
                // The field's own annotations drive the conversion of its value, and of its
                // elements when it holds a collection.
                Object newValue = convertObject(value, field.getAnnotations(), isInput, hasConvertedObjectSet);
                // Written back only when a different object came back, so unchanged fields are not
                // set.
                if (newValue != value) {
                    field.set(mimenexEntityObj, newValue);
                }
            } catch (Exception e) {
                // A failing field is logged and the remaining fields are still converted.
                logger.error("Can not convert field " + field.getName() + " of " + mimenexEntityObj.getClass().getName(), e);
            }
        }
    }

    protected List<Field> getAllDeclaredFields(Class<?> targetObj) {
        List<Field> fields = new ArrayList<Field>();
        // Includes superclass fields up to, but not including, Object; a field hidden by a
        // subclass field is visited too.
        for (Class<?> clazz = targetObj; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        }
        return fields;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Object intConvertToEnum(Integer value, Class<?> enumType) {
        if (value == null) {
            return null;
        }
        Object[] constants = enumType.getEnumConstants();
        // Indexed by ordinal: 0 gives the first constant, while -1 or the number of constants
        // gives null, which is logged.
        if (value < 0 || value >= constants.length) {
            logger.error("No constant of " + enumType.getName() + " for " + value);
            return null;
        }
        return constants[value];
    }

    public static Boolean intConvertToBoolean(Integer value) {
        if (value == null) {
            return null;
        }
        // Any nonzero value is true, for example 2.
        return value != 0;
    }

    private Object convertObject(Object obj, Annotation[] annos, boolean isInput, Set<Object> converted) {
        if (obj == null) {
            return null;
        }
        // Strings and dates are handled before the visited set is checked, so the same instance in
        // two places is converted each time.
        if (obj instanceof String) {
            Object value = convertString((String) obj, annos, isInput);
            return value == null ? obj : value;
        }
        if (obj instanceof Date) {
            Object value = convertDate((Date) obj, annos, isInput);
            return value == null ? obj : value;
        }
        // Identity, not equals, marks an object as visited. This stops cycles, while two equal but
        // distinct beans are both converted. Classes the subclass excludes are not added to the
        // set.
        if (notConvert(obj.getClass()) || !converted.add(obj)) {
            return obj;
        }
        if (obj instanceof List) {
            @SuppressWarnings("unchecked")
            ListIterator<Object> it = ((List<Object>) obj).listIterator();
            while (it.hasNext()) {
                Object element = it.next();
                Object newElement = convertObject(element, annos, isInput, converted);
                if (newElement != element) {
                    it.set(newElement);
                }
            }
        } else if (obj instanceof Collection) {
            @SuppressWarnings("unchecked")
            Collection<Object> collection = (Collection<Object>) obj;
            // The collection is refilled only when an element was replaced, and it keeps its own
            // ordering and duplicate rules when refilled.
            List<Object> values = new ArrayList<Object>(collection.size());
            boolean changed = false;
            for (Object element : collection) {
                Object newElement = convertObject(element, annos, isInput, converted);
                changed |= newElement != element;
                values.add(newElement);
            }
            if (changed) {
                collection.clear();
                collection.addAll(values);
            }
        } else if (obj instanceof Object[]) {
            // Primitive arrays such as int[] are not Object[], and are left untouched.
            Object[] array = (Object[]) obj;
            for (int i = 0; i < array.length; i++) {
                array[i] = convertObject(array[i], annos, isInput, converted);
            }
        } else if (isMimenexEntity(obj.getClass())) {
            convertMimenexEntity(obj, annos, isInput, converted);
        }
        return obj;
    }

    private static boolean isMimenexEntity(Class<?> clazz) {
        String name = clazz.getName();
        // Classes are recognised by package name only, so JDK and third-party objects are never
        // walked into.
        return name.startsWith("com.mimenex.") || name.startsWith("com.ca.mimenex.");
    }

    private static Set<Object> newIdentitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }
}
