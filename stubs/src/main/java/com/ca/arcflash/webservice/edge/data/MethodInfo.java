// Stand-in for the agent/gateway contract bean that names a method a gateway asks the console to run: the service
// interface, the method name and its parameter types.
package com.ca.arcflash.webservice.edge.data;

public class MethodInfo {

    private Class<?> interfaceClass;
    private String name;
    private Class<?>[] parameterClasses;

    public MethodInfo(Class<?> interfaceClass, String name, Class<?>[] parameterClasses) {
        this.interfaceClass = interfaceClass;
        this.name = name;
        this.parameterClasses = parameterClasses;
    }

    public Class<?> getInterfaceClass() {
        return interfaceClass;
    }

    public String getName() {
        return name;
    }

    public Class<?>[] getParameterClasses() {
        return parameterClasses;
    }

    @Override
    public String toString() {
        return (interfaceClass == null ? "?" : interfaceClass.getName()) + "." + name;
    }
}
