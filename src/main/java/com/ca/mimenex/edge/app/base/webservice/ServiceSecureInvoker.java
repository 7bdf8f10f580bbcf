package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.mimenex.edge.common.annotation.NonSecured;
import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.api.server.InstanceResolver;
import com.sun.xml.ws.api.server.Invoker;
import com.sun.xml.ws.api.server.WSEndpoint;
import com.sun.xml.ws.api.server.WSWebServiceContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.WebServiceException;

/**
 * The invoker of a published endpoint: before each operation of an endpoint
 * that is {@link IServiceSecure} it calls checkSession(), unless the operation
 * is {@link NonSecured} (on the endpoint interface or the endpoint class). A
 * refused session is the operation's EdgeServiceFault; an operation that
 * declares none gets it as a WebServiceException (a SOAP fault with its
 * message).
 */
public class ServiceSecureInvoker<T> extends Invoker {

    private final InstanceResolver<T> resolver;
    private final Invoker invoker;

    public ServiceSecureInvoker(Class<T> implClass) {
        resolver = InstanceResolver.createDefault(implClass);
        // The wrapped invoker comes from the same resolver, so the instance checked below comes
        // from the resolver that serves the call.
        invoker = resolver.createInvoker();
    }

    @Override
    public void start(WSWebServiceContext wsc, WSEndpoint endpoint) {
        // Forwarded so the wrapped invoker receives the endpoint and its context. Without this it
        // could not serve calls.
        invoker.start(wsc, endpoint);
    }

    @Override
    public void dispose() {
        invoker.dispose();
    }

    @Override
    public Object invoke(Packet packet, Method method, Object... args)
            throws InvocationTargetException, IllegalAccessException {
        T instance = resolver.resolve(packet);
        // The check uses the runtime class of the resolved instance, not the declaring class of
        // method.
        if (instance instanceof IServiceSecure && !isNonSecured(instance.getClass(), method)) {
            try {
                ((IServiceSecure) instance).checkSession();
            } catch (EdgeServiceFault fault) {
                for (Class<?> declared : method.getExceptionTypes()) {
                    if (declared.isInstance(fault)) {
                        // Wrapping the fault marks it as thrown by the operation itself, so the
                        // runtime sends it as the operation's declared fault.
                        throw new InvocationTargetException(fault);
                    }
                }
                throw new WebServiceException(fault.getMessage(), fault);
            }
        }
        return invoker.invoke(packet, method, args);
    }

    /* The method (of the endpoint class or interface) as the endpoint class or one of its interfaces declares it. */
    private static boolean isNonSecured(Class<?> implClass, Method method) {
        // Only the class and its direct interfaces are searched. An annotation on an interface
        // method is not inherited by the class's method, so each type is asked separately.
        List<Class<?>> types = new ArrayList<Class<?>>();
        types.add(implClass);
        types.addAll(Arrays.asList(implClass.getInterfaces()));
        for (Class<?> type : types) {
            try {
                // The match is by name and parameter types, because method may be the interface's
                // Method rather than the class's.
                if (type.getMethod(method.getName(), method.getParameterTypes()).isAnnotationPresent(NonSecured.class)) {
                    return true;
                }
            } catch (NoSuchMethodException e) {
                // not one of this type's methods
            }
        }
        return false;
    }
}
