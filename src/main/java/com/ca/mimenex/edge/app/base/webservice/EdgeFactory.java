package com.ca.mimenex.edge.app.base.webservice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * The console's bean registry: the start registers an implementation for each
 * interface the code asks for, the services get it with {@link #getBean(Class)}.
 */
public class EdgeFactory {

    private static Logger logger = Logger.getLogger(EdgeFactory.class);

    /**
     * A concurrent map, so request threads can look up beans while registration runs. It is keyed
     * by the exact Class object: a lookup by a subtype or supertype of the registered type finds
     * nothing.
     */
    private static final Map<Class<?>, Object> beans = new ConcurrentHashMap<Class<?>, Object>();

    public static <T> void register(Class<T> type, T bean) {
        // type.cast checks the bean's type when it is registered. Registering the same type again
        // replaces the earlier bean. A null bean throws NullPointerException, because
        // ConcurrentHashMap refuses null values.
        beans.put(type, type.cast(bean));
        logger.info("EdgeFactory: registered " + bean.getClass().getName() + " for " + type.getName());
    }

    /**
     * Returns the implementation registered for the type.
     * 
     * @throws IllegalStateException if none is registered
     */
    public static <T> T getBean(Class<T> type) {
        Object bean = beans.get(type);
        if (bean == null) {
            throw new IllegalStateException("No bean is registered for " + type.getName());
        }
        return type.cast(bean);
    }
}
