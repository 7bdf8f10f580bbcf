/*
 * Runs a stored procedure over JDBC and maps what it returns onto Java objects. execute takes the
 * thread's transaction connection from DaoFactory or borrows one from the data source, and builds
 * the call text with buildCall. It binds IN values through setInput, registers OUT types, and
 * pours each result set into the matching bean list through fill, which converts column values
 * with toType. OUT values are copied back last through setOutput. jdbcTypeOf is shared by input
 * binding for parameters that carry no explicit JDBC type. Only a borrowed connection is closed.
 */
package com.ca.mimenex.edge.app.base.dao.impl;

import com.ca.mimenex.edge.app.base.common.EdgeConverter;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Runs a stored procedure as {call name(?,...)}: sets the IN parameters, reads
 * the OUT parameters back into their {@link StoredProcedureParameter}s and fills
 * each result set, in order, into the next list of beans (properties by column
 * label). Uses the thread's transaction connection when
 * {@link DaoFactory#beginTrans()} opened one.
 */
class JDBCDaoImpl implements IJDBCDao {

    private static Logger logger = Logger.getLogger(JDBCDaoImpl.class);

    /**
     * Must be set before execute runs outside a transaction, because it is then the only source of
     * a connection.
     */
    private DataSource dataSource;

    @Override
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void execute(String spName, List<StoredProcedureParameter<?>> parameters, List<List<?>> resultLists,
                        List<Class<?>> targetTypes, StoredProcedure storedProcedure) {
        // Kept apart from connection so the finally block can tell a transaction connection, which
        // stays open, from one this call borrowed.
        Connection transConnection = DaoFactory.getTransConnection();
        Connection connection = null;
        try {
            connection = transConnection != null ? transConnection : dataSource.getConnection();
            // One placeholder per parameter, IN and OUT alike, so list position i is JDBC index i
            // + 1.
            try (CallableStatement statement = connection.prepareCall(buildCall(spName, parameters.size()))) {
                for (int i = 0; i < parameters.size(); i++) {
                    StoredProcedureParameter<?> parameter = parameters.get(i);
                    if (parameter.isInput()) {
                        setInput(statement, i + 1, parameter);
                    } else {
                        statement.registerOutParameter(i + 1, parameter.getJdbcType());
                    }
                }
                // A call can yield result sets and update counts in any mix; the loop skips update
                // counts and ends only when getMoreResults gives false and getUpdateCount is -1.
                // For example, an update count followed by two result sets with one list given
                // fills list 0 from the first set and skips the second.
                boolean isResultSet = statement.execute();
                int resultIndex = 0;
                while (true) {
                    if (isResultSet) {
                        try (ResultSet rs = statement.getResultSet()) {
                            // targetTypes is indexed like resultLists, so it needs at least as
                            // many entries; result sets beyond the lists are opened and closed
                            // unread.
                            if (resultIndex < resultLists.size()) {
                                fill(rs, resultLists.get(resultIndex), targetTypes.get(resultIndex));
                            }
                        }
                        // Advances for skipped sets too, so the n-th result set always belongs to
                        // list n.
                        resultIndex++;
                    } else if (statement.getUpdateCount() == -1) {
                        break;
                    }
                    isResultSet = statement.getMoreResults();
                }
                // OUT values are read only after every result is consumed, as the
                // CallableStatement contract advises for portable drivers.
                for (int i = 0; i < parameters.size(); i++) {
                    StoredProcedureParameter<?> parameter = parameters.get(i);
                    if (!parameter.isInput()) {
                        setOutput(parameter, statement.getObject(i + 1));
                    }
                }
            }
        } catch (SQLException e) {
            logger.error("Stored procedure " + spName + " failed", e);
            // The checked SQLException is wrapped unchecked with the procedure name, so callers
            // need not declare it.
            throw new RuntimeException("Stored procedure " + spName + " failed: " + e.getMessage(), e);
        } finally {
            // A transaction connection is left open for whoever ends the transaction; a close
            // failure is only logged so it cannot hide the call's result or first exception.
            if (transConnection == null && connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error("Can not close connection", e);
                }
            }
        }
    }

    /**
     * buildCall("sp_x", 3) gives "{call sp_x(?,?,?)}" and a count of 0 gives "{call sp_x()}".
     */
    private static String buildCall(String spName, int parameterCount) {
        StringBuilder call = new StringBuilder("{call ").append(spName).append('(');
        for (int i = 0; i < parameterCount; i++) {
            call.append(i == 0 ? "?" : ",?");
        }
        return call.append(")}").toString();
    }

    private static void setInput(CallableStatement statement, int index, StoredProcedureParameter<?> parameter)
            throws SQLException {
        Object value = parameter.getValue();
        // A parameter whose type is DefaultJdbcType takes its type from the value, so a null value
        // is bound with setNull as NVARCHAR.
        int jdbcType = parameter.getJdbcType() == DefaultJdbcType ? jdbcTypeOf(value) : parameter.getJdbcType();
        if (value == null) {
            statement.setNull(index, jdbcType);
        } else if (value instanceof Date) {
            // Any Date, java.sql subclasses included, goes as a Timestamp of the same millisecond
            // whatever jdbcType says.
            statement.setTimestamp(index, new Timestamp(((Date) value).getTime()));
        } else if (value instanceof Enum) {
            // Enums are stored as their declaration position, so reordering constants changes what
            // is written.
            statement.setInt(index, ((Enum<?>) value).ordinal());
        } else {
            statement.setObject(index, value, jdbcType);
        }
    }

    /**
     * The unchecked cast lets any driver object be stored; a mismatch with T shows only when the
     * caller reads the value.
     */
    @SuppressWarnings("unchecked")
    private static void setOutput(StoredProcedureParameter<?> parameter, Object value) {
        ((StoredProcedureParameter<Object>) parameter).setValue(value);
    }

    static int jdbcTypeOf(Object value) {
        // Null maps to NVARCHAR; otherwise the runtime class decides.
        return value == null ? Types.NVARCHAR : jdbcTypeOf(value.getClass());
    }

    /**
     * int, short and enums give INTEGER (matching the ordinal setInput writes), long BIGINT,
     * boolean BOOLEAN, double and float DOUBLE, Date subclasses TIMESTAMP, byte[] VARBINARY;
     * anything else, such as String or BigDecimal, gives VARCHAR.
     */
    static int jdbcTypeOf(Class<?> type) {
        if (type == int.class || type == Integer.class || type == short.class || type == Short.class
            || type.isEnum()) {
            return Types.INTEGER;
        } else if (type == long.class || type == Long.class) {
            return Types.BIGINT;
        } else if (type == boolean.class || type == Boolean.class) {
            return Types.BOOLEAN;
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return Types.DOUBLE;
        } else if (Date.class.isAssignableFrom(type)) {
            return Types.TIMESTAMP;
        } else if (type == byte[].class) {
            return Types.VARBINARY;
        }
        return Types.VARCHAR;
    }

    /**
     * Each row becomes a new bean, which needs a no-argument constructor; a column lands in the
     * writable property whose name equals its label ignoring case, and unmatched columns or
     * properties are left alone.
     */
    private static void fill(ResultSet rs, List<?> rows, Class<?> type) throws SQLException {
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) rows;
        ResultSetMetaData meta = rs.getMetaData();
        Map<String, PropertyDescriptor> properties = new HashMap<String, PropertyDescriptor>();
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                if (descriptor.getWriteMethod() != null) {
                    properties.put(descriptor.getName().toLowerCase(Locale.ENGLISH), descriptor);
                }
            }
            while (rs.next()) {
                Object bean = type.newInstance();
                for (int column = 1; column <= meta.getColumnCount(); column++) {
                    PropertyDescriptor descriptor = properties.get(meta.getColumnLabel(column).toLowerCase(Locale.ENGLISH));
                    if (descriptor != null) {
                        Object value = toType(rs.getObject(column), descriptor.getPropertyType());
                        // A null is not passed to a primitive setter, which would throw; the
                        // property keeps its default.
                        if (value != null || !descriptor.getPropertyType().isPrimitive()) {
                            descriptor.getWriteMethod().invoke(bean, value);
                        }
                    }
                }
                list.add(bean);
            }
        } catch (SQLException e) {
            // SQLException passes unchanged so execute wraps it with the procedure name;
            // reflection failures are wrapped with the bean type.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Can not fill " + type.getName() + " from the result set", e);
        }
    }

    /**
     * A JDBC value as the given Java type.
     */
    static Object toType(Object value, Class<?> type) {
        // Null or an instance of the target is returned as is, except that a Date value for a Date
        // property is copied: a Timestamp becomes a plain Date of the same millisecond.
        if (value == null || type.isInstance(value) && !(value instanceof Date && type == Date.class)) {
            return value;
        }
        if (value instanceof LocalDateTime) {
            // LocalDateTime is turned into a Timestamp, read in the default time zone, so the Date
            // branch below can take it.
            value = Timestamp.valueOf((LocalDateTime) value);
        }
        if (value instanceof Boolean) {
            // Booleans become 1 or 0 so the Number branch handles them: TRUE to an int property
            // gives 1, to a String gives "1".
            value = ((Boolean) value) ? 1 : 0;
        }
        if (type == String.class) {
            return value.toString();
        } else if (Date.class.isAssignableFrom(type) && value instanceof Date) {
            return new Date(((Date) value).getTime());
        } else if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == short.class || type == Short.class) {
                return number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return number.byteValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == boolean.class || type == Boolean.class) {
                return EdgeConverter.intConvertToBoolean(number.intValue());
            } else if (type == BigDecimal.class) {
                // Going through toString keeps the number's printed digits: Double 0.1 gives
                // BigDecimal 0.1, not the binary expansion.
                return new BigDecimal(number.toString());
            } else if (type.isEnum()) {
                return EdgeConverter.intConvertToEnum(number.intValue(), type);
            }
        } else if (type.isEnum() && value instanceof String) {
            // Text matches an enum constant by name ignoring case; no match gives null.
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equalsIgnoreCase((String) value)) {
                    return constant;
                }
            }
            return null;
        }
        // Any other pairing returns the value unconverted, so an unsuitable setter argument fails
        // in fill's invoke and is wrapped there.
        return value;
    }
}
