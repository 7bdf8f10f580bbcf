/*
 * Turns DAO interfaces and JPA implementation classes into dynamic proxies cached per class.
 * Stored-procedure calls go through StoredProcedureHandler, which maps the method's arguments to
 * JDBC parameters, hands them to the shared JDBCDaoImpl and then writes OUT values back into the
 * caller's one-element arrays and the return value. JPA calls go through JpaDaoHandler, which
 * creates a fresh implementation object per call and injects the thread's EntityManager and the
 * SQL map. A per-thread Connection is opened by beginTrans and released by commitTrans or
 * rollbackTrans; beginTrans needs the data source set by initDao.
 */
package com.ca.mimenex.edge.app.base.dao.impl;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.annotations.WildcardConversion;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacade;
import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Gives out the console's DAOs.
 * <ul>
 * <li>{@link #getDao(Class)}: a stored-procedure DAO interface; each
 * {@link StoredProcedure} method runs {call name(?,...)}. A method that returns
 * a value gets it from the procedure's first parameter, an OUT one; then come
 * the method's parameters in order, but for the {@link ResultSet} lists.</li>
 * <li>{@link #getJPADao(Class)}: a JPA DAO implementation behind its
 * interfaces, with the thread's EntityManager and the SQL map, its inputs and
 * outputs converted by {@link JpaDaoConverter}; its {@link StoredProcedure}
 * methods run the procedure.</li>
 * </ul>
 * {@link #beginTrans()} opens a JDBC transaction for the stored procedures the
 * thread runs until {@link #commitTrans()} or {@link #rollbackTrans()}.
 */
public class DaoFactory {

    private static Logger logger = Logger.getLogger(DaoFactory.class);

    private static DataSource dataSource;

    private static NativeFacade nativeFacade;

    private static final IJDBCDao jdbcDao = new JDBCDaoImpl();

    /**
     * One transaction connection per thread; getTransConnection exposes it to the package.
     */
    private static final ThreadLocal<Connection> transConnection = new ThreadLocal<Connection>();

    /**
     * Shared by all threads; computeIfAbsent on this map creates at most one proxy for each class.
     */
    private static final Map<Class<?>, Object> daos = new ConcurrentHashMap<Class<?>, Object>();

    public static void initDao(DataSource dataSource, NativeFacade nativeFacade) {
        DaoFactory.dataSource = dataSource;
        DaoFactory.nativeFacade = nativeFacade;
        jdbcDao.setDataSource(dataSource);
        // Proxies cached before re-initialisation are dropped, so the next get call builds new
        // ones.
        daos.clear();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDao(Class<T> daoInterface) {
        // Calling getDao twice with the same interface returns the same proxy, which implements
        // only that interface.
        return (T) daos.computeIfAbsent(daoInterface, c -> Proxy.newProxyInstance(c.getClassLoader(),
                new Class<?>[] { c }, new StoredProcedureHandler()));
    }

    public static Object getJPADao(Class<?> daoImplClass) {
        // getInterfaces lists only the interfaces the class declares itself, not those of its
        // superclasses, so only those can be cast to.
        return daos.computeIfAbsent(daoImplClass, c -> Proxy.newProxyInstance(c.getClassLoader(),
                c.getInterfaces(), new JpaDaoHandler(c)));
    }

    public static void beginTrans() {
        // No nesting: a second beginTrans on the same thread is ignored, and the first commit or
        // rollback ends the whole transaction.
        if (transConnection.get() != null) {
            return;
        }
        try {
            Connection connection = dataSource.getConnection();
            connection.setAutoCommit(false);
            transConnection.set(connection);
        } catch (SQLException e) {
            logger.error("Can not begin transaction", e);
            throw new RuntimeException("Can not begin transaction", e);
        }
    }

    public static void commitTrans() {
        endTrans(true);
    }

    public static void rollbackTrans() {
        endTrans(false);
    }

    public static boolean isTransEnd() {
        return transConnection.get() == null;
    }

    static Connection getTransConnection() {
        return transConnection.get();
    }

    private static void endTrans(boolean commit) {
        Connection connection = transConnection.get();
        if (connection == null) {
            return;
        }
        // The thread-local is cleared before commit or rollback, so even if they throw the thread
        // is out of the transaction, and finally still closes the connection.
        transConnection.remove();
        try {
            if (commit) {
                connection.commit();
            } else {
                connection.rollback();
            }
            connection.setAutoCommit(true);
        } catch (SQLException e) {
            logger.error("Can not end transaction", e);
            throw new RuntimeException("Can not end transaction", e);
        } finally {
            try {
                connection.close();
            } catch (SQLException e) {
                // A failed close is only logged, so it never replaces the exception of a failed
                // commit or rollback.
                logger.error("Can not close connection", e);
            }
        }
    }

    private static class StoredProcedureHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            StoredProcedure storedProcedure = method.getAnnotation(StoredProcedure.class);
            if (storedProcedure == null) {
                // Methods without the annotation, such as toString, equals and hashCode, run on
                // the handler itself.
                return method.invoke(this, args);
            }
            // Example: name "dbo.usp_GetNodes" becomes "usp_GetNodes"; with no name, a method
            // getNodes calls "getNodes".
            String spName = storedProcedure.name().isEmpty() ? method.getName() : storedProcedure.name();
            if (spName.startsWith("dbo.")) {
                spName = spName.substring("dbo.".length());
            }

            List<StoredProcedureParameter<?>> parameters = new ArrayList<StoredProcedureParameter<?>>();
            List<List<?>> resultLists = new ArrayList<List<?>>();
            List<Class<?>> targetTypes = new ArrayList<Class<?>>();
            Class<?> returnType = method.getReturnType();
            StoredProcedureParameter<Object> returnParameter = null;
            // The return value takes the first JDBC parameter, an OUT one with argument index -1
            // so the write-back loop skips it; an int method with two ordinary arguments calls
            // name(?,?,?).
            if (returnType != void.class) {
                returnParameter = new StoredProcedureParameter<Object>(JDBCDaoImpl.jdbcTypeOf(returnType), -1, null, false);
                parameters.add(returnParameter);
            }
            Annotation[][] annotations = method.getParameterAnnotations();
            Type[] types = method.getGenericParameterTypes();
            // Each argument becomes one of three kinds: a ResultSet list (no JDBC parameter), an
            // OUT parameter bound with a null value, or an IN parameter carrying the value; args
            // is null for a method without parameters.
            for (int i = 0; args != null && i < args.length; i++) {
                In in = find(annotations[i], In.class);
                Out out = find(annotations[i], Out.class);
                if (find(annotations[i], ResultSet.class) != null) {
                    resultLists.add((List<?>) args[i]);
                    // The bean type comes from the declared generic type, so the parameter must be
                    // declared as a parameterized List such as List<Bean>.
                    targetTypes.add((Class<?>) ((ParameterizedType) types[i]).getActualTypeArguments()[0]);
                } else if (out != null) {
                    // Without an explicit type, the OUT type is taken from the array's component
                    // type, e.g. an @Out Integer[] uses what jdbcTypeOf gives for Integer.
                    int jdbcType = out.jdbcType() == IJDBCDao.DefaultJdbcType
                                   ? JDBCDaoImpl.jdbcTypeOf(method.getParameterTypes()[i].getComponentType())
                                   : out.jdbcType();
                    parameters.add(new StoredProcedureParameter<Object>(jdbcType, i, null, false));
                } else {
                    Object value = args[i];
                    if (value instanceof String && find(annotations[i], WildcardConversion.class) != null) {
                        value = DaoUtils.convertWildcard((String) value);
                    }
                    // An argument without @In gets DefaultJdbcType, leaving the choice of type to
                    // the JDBC DAO.
                    parameters.add(new StoredProcedureParameter<Object>(in == null ? IJDBCDao.DefaultJdbcType
                                                                                  : in.jdbcType(), i, value, true));
                }
            }

            jdbcDao.execute(spName, parameters, resultLists, targetTypes, storedProcedure);

            for (StoredProcedureParameter<?> parameter : parameters) {
                // Holders that are null or empty are left alone.
                if (!parameter.isInput() && parameter.getArgumentIndex() >= 0) {
                    Object holder = args[parameter.getArgumentIndex()];
                    if (holder != null && Array.getLength(holder) > 0) {
                        Object value = JDBCDaoImpl.toType(parameter.getValue(), holder.getClass().getComponentType());
                        // Null is not stored into a primitive array such as int[], since Array.set
                        // would reject it; the element keeps its previous value.
                        if (value != null || !holder.getClass().getComponentType().isPrimitive()) {
                            Array.set(holder, 0, value);
                        }
                    }
                }
            }
            if (returnParameter == null) {
                return null;
            }
            Object value = JDBCDaoImpl.toType(returnParameter.getValue(), returnType);
            // A proxy cannot return null for a primitive return type, so a null result becomes
            // false for boolean and zero converted to the type otherwise.
            if (value == null && returnType.isPrimitive()) {
                return returnType == boolean.class ? Boolean.FALSE : JDBCDaoImpl.toType(0, returnType);
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        private static <A extends Annotation> A find(Annotation[] annotations, Class<A> type) {
            for (Annotation annotation : annotations) {
                if (type.isInstance(annotation)) {
                    return (A) annotation;
                }
            }
            return null;
        }
    }

    private static class JpaDaoHandler implements InvocationHandler {

        private final Class<?> daoImplClass;

        JpaDaoHandler(Class<?> daoImplClass) {
            this.daoImplClass = daoImplClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            // Annotated methods bypass the implementation and run through a fresh
            // StoredProcedureHandler.
            if (method.isAnnotationPresent(StoredProcedure.class)) {
                // the implementation leaves these to the procedure
                return new StoredProcedureHandler().invoke(proxy, method, args);
            }
            EntityManager entityManager = EntityManagerHelper.getEntityManager();
            // A new implementation object per call, so the class needs an accessible no-argument
            // constructor and keeps no state between calls.
            Object dao = daoImplClass.newInstance();
            inject(dao, entityManager);

            // When the thread's EntityManager already has an active transaction, the call joins it
            // and leaves the commit and the closing to whoever began it.
            boolean ownTransaction = !entityManager.getTransaction().isActive();
            Annotation[][] annotations = method.getParameterAnnotations();
            try {
                if (ownTransaction) {
                    entityManager.getTransaction().begin();
                }
                // convertJpaInputParam runs with true before the call and again with false in
                // finally, whether or not the call succeeds.
                JpaDaoConverter.convertJpaInputParam(args, annotations, true);
                Object result = method.invoke(dao, args);
                if (ownTransaction) {
                    entityManager.getTransaction().commit();
                }
                JpaDaoConverter.convertJpaOutputParam(result);
                return result;
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the implementation's own
                // exception.
                throw e.getTargetException();
            } finally {
                JpaDaoConverter.convertJpaInputParam(args, annotations, false);
                if (ownTransaction) {
                    EntityManagerHelper.closeEntityManager();
                }
            }
        }

        private static void inject(Object dao, EntityManager entityManager) throws IllegalAccessException {
            // Walks up the superclass chain so that @Resource fields declared in base classes are
            // filled too.
            for (Class<?> clazz = dao.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                for (Field field : clazz.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(Resource.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.getType() == EntityManager.class) {
                        field.set(dao, entityManager);
                    } else if ("sqlMap".equals(field.getAnnotation(Resource.class).name())) {
                        field.set(dao, EdgeSqlManager.getInstance().getSQLMap());
                    }
                }
            }
        }
    }
}
