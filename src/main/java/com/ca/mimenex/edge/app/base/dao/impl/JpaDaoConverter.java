/*
 * Specializes EdgeConverter for JPA entities and query results. Strings and dates carrying a
 * JpaConverter annotation are encrypted or decrypted, wildcard-converted, or shifted to and from
 * UTC depending on direction. Entity fields are gathered only from classes marked @Entity, and
 * outgoing entities are detached from the entity manager after conversion. Separately, the static
 * convert methods build JavaBeans from ReportQueryResult rows by matching property names and
 * coercing Integer values to enums or Boolean.
 */
package com.ca.mimenex.edge.app.base.dao.impl;

import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;
import com.mimenex.jpa.base.annotation.JpaConverter;
import com.ca.mimenex.edge.app.base.common.EdgeConverter;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacade;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;

import org.apache.log4j.Logger;
import org.eclipse.persistence.indirection.IndirectCollection;
import org.eclipse.persistence.queries.ReportQueryResult;

public class JpaDaoConverter extends EdgeConverter {

    private static Logger logger = Logger.getLogger(JpaDaoConverter.class);

    private static NativeFacade nativeFacade = new NativeFacadeImpl();

    @Override
    protected Object convertString(String stringObj, Annotation[] converterAnno, boolean isInput) {
        JpaConverter jpaConverterAnno = null;
        // If several JpaConverter annotations are present the last one wins; with none, null is
        // returned and no conversion applies.
        for (Annotation anno : converterAnno) {
            if (anno instanceof JpaConverter) {
                jpaConverterAnno = (JpaConverter) anno;
            }
        }

        if (jpaConverterAnno == null) {
            return null;
        }

        // Encryption takes precedence over wildcard conversion: input is encrypted, output is
        // decrypted.
        if (jpaConverterAnno.encrypt()) {
            if (isInput) {
                return nativeFacade.AFEncryptString(stringObj);
            } else {
                return nativeFacade.AFDecryptString(stringObj);
            }
        } else if (jpaConverterAnno.wildcardConversion()) {
            // Wildcard conversion applies only on input; output falls through and returns null.
            if (isInput) {
                return DaoUtils.convertWildcard(stringObj);
            }
        }

        return null;
    }

    @Override
    protected Object convertDate(Date dateObj, Annotation[] converterAnno, boolean isInput) {
        JpaConverter jpaConverterAnno = null;
        for (Annotation anno : converterAnno) {
            if (anno instanceof JpaConverter) {
                jpaConverterAnno = (JpaConverter) anno;
            }
        }

        if (jpaConverterAnno == null) {
            return null;
        }

        // With the UTC flag, input dates are converted to UTC and output dates back from UTC, both
        // with daylight saving taken into account.
        if (jpaConverterAnno.UTC()) {
            if (isInput) {
                return DaoUtils.toUTCwithDst(dateObj);
            } else {
                return DaoUtils.fromUTCWithDst(dateObj);
            }
        }
        return null;
    }

    @Override
    protected boolean notConvert(Class<?> converterClass) {
        // EclipseLink indirection collections, and any subclass of them, are reported as not to be
        // converted.
        if (IndirectCollection.class.isAssignableFrom(converterClass)) {
            return true;
        }
        return false;
    }

    @Override
    protected void convertMimenexEntity(Object mimenexEntityObj, Annotation[] converterAnno, boolean isInput,
                                         Set<Object> hasConvertedObjectSet) {
        // The base conversion runs first; detaching afterwards on output keeps the persistence
        // context from flushing converted values, such as decrypted strings, back to the database.
        super.convertMimenexEntity(mimenexEntityObj, converterAnno, isInput, hasConvertedObjectSet);
        if (!isInput && mimenexEntityObj.getClass().isAnnotationPresent(javax.persistence.Entity.class)) {
            EntityManagerHelper.getEntityManager().detach(mimenexEntityObj);
        }
    }

    @Override
    protected List<Field> getAllDeclaredFields(Class<?> targetObj) {
        List<Field> fields = new ArrayList<Field>();
        // Walks from the given class up through its superclasses. Only classes annotated @Entity
        // contribute fields, so if B extends A and only B is an entity, only B's fields are
        // returned.
        for (Class<?> clazz = targetObj; clazz != null; clazz = clazz.getSuperclass()) {
            if (clazz.isAnnotationPresent(Entity.class)) {
                fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
            }
        }
        return fields;
    }

    protected static void convertJpaInputParam(Object[] jpaParams, Annotation[][] annos, boolean input) {
        // A fresh converter is built per call; it holds no state of its own besides the static
        // logger and facade.
        new JpaDaoConverter().convertInputParam(jpaParams, annos, input);
    }

    protected static void convertJpaOutputParam(Object jpaParam) {
        new JpaDaoConverter().convertOutputParam(jpaParam);
    }

    /**
     * A null list yields an empty list, and the bean introspection is done once for the whole list
     * rather than once per row.
     */
    public static <T> List<T> convert(List<ReportQueryResult> resultMapList, Class<T> c) {
        List<T> returnList = new ArrayList<T>();
        if (resultMapList == null) {
            return returnList;
        }
        BeanInfo beanInfo = getBeanInfo(c);
        for (ReportQueryResult resultMap : resultMapList) {
            returnList.add(doConvert(resultMap, c, beanInfo));
        }
        return returnList;
    }

    public static <T> T convert(ReportQueryResult resultMap, Class<T> c) {
        // A null row converts to null rather than to an empty bean.
        if (resultMap == null) {
            return null;
        }
        BeanInfo beanInfo = getBeanInfo(c);
        return doConvert(resultMap, c, beanInfo);
    }

    private static <T> T doConvert(ReportQueryResult resultMap, Class<T> c, BeanInfo beanInfo) {
        T obj;
        try {
            // The target class needs an accessible no-argument constructor; any failure here is
            // logged and rethrown as a RuntimeException.
            obj = c.newInstance();
        } catch (Exception e) {
            logger.error("Can not create new instance from class , class name : " + c.getName(), e);
            throw new RuntimeException("Can not create new instance from class , class name : " + c.getName());
        }
        PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
        String propertyName = null;
        Object value = null;
        Class<?> propertyType;
        Object[] args;
        for (int i = 0; i < propertyDescriptors.length; i++) {
            PropertyDescriptor descriptor = propertyDescriptors[i];
            propertyName = descriptor.getName();
            // Only bean properties whose name appears as a key in the row are written; other
            // properties keep their constructor defaults.
            if (resultMap.containsKey(propertyName)) {
                value = resultMap.get(propertyName);
                propertyType = descriptor.getPropertyType();
                // The Boolean branch matches only the wrapper type Boolean, so an Integer bound
                // for a primitive boolean property is passed through unchanged.
                if (propertyType.isEnum() && (value instanceof Integer)) {
                    value = intConvertToEnum((Integer) value, propertyType);
                } else if (Boolean.class.isAssignableFrom(propertyType) && (value instanceof Integer)) {
                    value = intConvertToBoolean((Integer) value);
                }
                args = new Object[] { value };
                try {
                    // A matching property without a setter has a null write method, and the
                    // resulting exception is wrapped in a RuntimeException naming the property.
                    descriptor.getWriteMethod().invoke(obj, args);
                } catch (Exception e) {
                    logger.error("Can not write value for new instance from class , class name : " + c.getName()
                                 + ", propertyName : " + propertyName, e);
                    throw new RuntimeException("Can not write value for new instance from class , class name : "
                                               + c.getName() + ", propertyName : " + propertyName);
                }
            }
        }
        return obj;
    }

    private static BeanInfo getBeanInfo(Class<?> c) {
        BeanInfo beanInfo = null;
        try {
            // Introspection failure is fatal for the conversion and is rethrown unchecked.
            beanInfo = Introspector.getBeanInfo(c);
        } catch (IntrospectionException e) {
            logger.error("Can not get bean info from class , class name : " + c.getName(), e);
            throw new RuntimeException("Can not get bean info from class , class name : " + c.getName());
        }
        return beanInfo;
    }
}
