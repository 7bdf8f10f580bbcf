package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.xml.ws.WebServiceException;

/**
 * Proxies through which the published web services call their service
 * implementations: each call runs inside a {@link TransactionBeanProcessor}
 * (JPA transaction begun before, committed after, rolled back on an exception,
 * the EntityManager closed at the end).
 */
public class EdgeWebServiceProxyFactory {

    /**
     * No token check: each call only runs inside a transaction, as createBaseProxy does with a
     * null baseService.
     */
    public static <T> T createProxy(Object service, Class<T> interfaceClass) {
        return createBaseProxy(service, interfaceClass, null);
    }

    /**
     * As {@link #createProxy}, and each call first checks the token of the web
     * service request that baseService answers ({@link EdgeBaseServiceImpl#checkToken()}).
     */
    public static <T> T createBaseProxy(final Object service, Class<T> interfaceClass,
            final EdgeBaseServiceImpl baseService) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // The token is checked before the processor exists, so a refused call begins no
                // transaction and has nothing to release.
                if (baseService != null) {
                    checkToken(baseService, method);
                }
                BeanProcessor processor = new TransactionBeanProcessor();
                try {
                    processor.beforeInvoke();
                    Object result = method.invoke(service, args);
                    processor.afterInvoke();
                    return result;
                } catch (Throwable th) {
                    // Method.invoke wraps what the service throws, so the cause is unwrapped. The
                    // rollback then sees the real exception, and the caller gets the type the
                    // interface declares. Exceptions from beforeInvoke or afterInvoke are not
                    // wrapped and pass as they are.
                    Throwable cause = th instanceof InvocationTargetException ? th.getCause() : th;
                    processor.handleException(cause);
                    throw cause;
                } finally {
                    processor.releaseResources();
                }
            }
        };
        // Each interface Method is invoked on service, so service must implement interfaceClass.
        return interfaceClass.cast(Proxy.newProxyInstance(interfaceClass.getClassLoader(),
                new Class<?>[] { interfaceClass }, handler));
    }

    /*
     * A refused token is the method's EdgeServiceFault; a method that declares
     * none gets it as a WebServiceException (a SOAP fault with its message).
     */
    private static void checkToken(EdgeBaseServiceImpl baseService, Method method) throws EdgeServiceFault {
        try {
            baseService.checkToken();
        } catch (EdgeServiceFault fault) {
            // The fault is rethrown as is only where the method declares it. Otherwise the proxy
            // would turn the undeclared checked exception into an UndeclaredThrowableException.
            for (Class<?> declared : method.getExceptionTypes()) {
                if (declared.isInstance(fault)) {
                    throw fault;
                }
            }
            throw new WebServiceException(fault.getMessage(), fault);
        }
    }
}
